package com.dorvevo.common.utils;

import androidx.core.content.FileProvider;

/**
 * 分享文件用的 FileProvider，清单中 authority 为 包名 + ".fileProvider"，路径见 xml/basefilepaths
 */
public class BaseConfigFileProvider extends FileProvider {
}

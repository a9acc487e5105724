/*
 * Before init, getInstance throws IllegalStateException here, whereas ARouter throws its own
 * InitException.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ARouter (the served arouter-api reads the APK's dex files in init, which fails under
 * Robolectric). Routes are the manifest's activities that carry @Route(path = ...); build(path)
 * .navigation() starts the one registered at that path with the postcard's extras, and an unknown
 * path only logs. inject(target) runs the target's $$ARouter$$Autowired class.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter instance = new ARouter();
    private static Application application;
    private Map<String, Class<?>> routes;

    public static void init(Application app) {
        application = app;
    }

    public static ARouter getInstance() {
        if (application == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public void inject(Object target) {
        try {
            ISyringe syringe = (ISyringe) Class.forName(target.getClass().getName() + "$$ARouter$$Autowired")
                    .getConstructor().newInstance();
            syringe.inject(target);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "No autowired class for " + target.getClass().getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** No services are registered here. */
    public <T> T navigation(Class<? extends T> service) {
        // Always null in this stub, whereas ARouter looks the service class up among its
        // registered providers.
        return null;
    }

    public Object navigation(Context context, Postcard postcard) {
        Class<?> target = routes().get(postcard.getPath());
        if (target == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            return null;
        }
        Context from = context == null ? application : context;
        Intent intent = new Intent(from, target).putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
        return null;
    }

    private synchronized Map<String, Class<?>> routes() {
        if (routes == null) {
            routes = new HashMap<>();
            try {
                ActivityInfo[] activities = application.getPackageManager()
                        .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                    try {
                        Route route = Class.forName(info.name).getAnnotation(Route.class);
                        if (route != null) {
                            routes.put(route.path(), Class.forName(info.name));
                        }
                    } catch (ClassNotFoundException ignored) {
                        // a declared activity that is not built
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return routes;
    }
}

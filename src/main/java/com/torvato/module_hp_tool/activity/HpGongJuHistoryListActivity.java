/*
 * Lists the shared static HISTORY through an ArrayAdapter that wraps the list itself, so entries
 * appear in the order they were added. Clearing the list and calling notifyDataSetChanged empties
 * both the list and the screen.
 */
package com.torvato.module_hp_tool.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.torvato.module_hp_tool.databinding.ActivityHpGongJuHistoryListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The calculator's past results, oldest first; clean_all empties them.
 */
public class HpGongJuHistoryListActivity extends AppCompatActivity {
    /**
     * Kept while the app runs.
     */
    public static final List<String> HISTORY = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHpGongJuHistoryListBinding binding = ActivityHpGongJuHistoryListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The adapter uses HISTORY directly, so entries added while this screen is closed show the
        // next time it opens.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, HISTORY);
        binding.historylist.setAdapter(adapter);
        binding.cleanAll.setOnClickListener(v -> {
            // Clearing the shared list also removes the entries for the calculator, because the
            // list has only one instance.
            HISTORY.clear();
            adapter.notifyDataSetChanged();
        });
    }
}

package com.yang.detective.customview.searchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.yang.detective.databinding.SearchLayoutBinding;

/**
 * The search bar (layout search_layout): the keyboard's search action hands the typed text to
 * ICallBack, the back arrow calls bCallBack. The layout's history list and its clear text are
 * not used and stay hidden.
 */
public class SearchView extends LinearLayout {

    private SearchLayoutBinding binding;
    private ICallBack mCallBack;
    private bCallBack bCallBack;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = SearchLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.listView.setVisibility(View.GONE);
        binding.tvClear.setVisibility(View.GONE);
        binding.etSearch.setSingleLine(true);
        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter comes as a down and an up event; only the down one searches.
            if (mCallBack != null && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                mCallBack.SearchAciton(binding.etSearch.getText().toString().trim());
            }
            return true;
        });
        binding.searchBack.setOnClickListener(v -> {
            if (bCallBack != null) {
                bCallBack.BackAciton();
            }
        });
    }

    public void setOnClickSearch(ICallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public void setOnClickBack(bCallBack bCallBack) {
        this.bCallBack = bCallBack;
    }
}

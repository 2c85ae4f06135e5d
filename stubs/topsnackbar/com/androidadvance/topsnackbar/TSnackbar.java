package com.androidadvance.topsnackbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavera.R;

/**
 * Stand-in for com.androidadvance.topsnackbar.TSnackbar, which no registry here serves: just what
 * CustomSnackbar calls. The bar is added at the top of the given view (the screen's content view)
 * and removed again once its duration has passed.
 */
public class TSnackbar {
    public static final int LENGTH_LONG = 0;
    private static final long LONG_DURATION_MILLIS = 3500;

    private final ViewGroup parent;
    private final FrameLayout view;
    private final TextView textView;

    private TSnackbar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        view = new FrameLayout(parent.getContext());
        textView = new TextView(parent.getContext());
        textView.setId(R.id.snackbar_text);
        textView.setText(text);
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        view.addView(textView);
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar((ViewGroup) view, text);
    }

    public void setMaxWidth(int maxWidth) {
        textView.setMaxWidth(maxWidth);
    }

    public View getView() {
        return view;
    }

    public void show() {
        parent.addView(view);
        view.postDelayed(() -> parent.removeView(view), LONG_DURATION_MILLIS);
    }
}

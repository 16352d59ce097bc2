// Stand-in for the XPopup library (com.lxj:xpopup): a popup centred on the screen. The subclass
// supplies its layout (getImplLayoutId) and wires it in onCreate; show() puts it in a full-screen
// translucent Dialog, dismiss() closes it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class CenterPopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();

    /** Holds the inflated layout, centred, sized by getPopupWidth/getMaxWidth. */
    protected FrameLayout centerPopupContainer;
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int available = MeasureSpec.getSize(widthMeasureSpec);
                int popupWidth = getPopupWidth();
                int maxWidth = getMaxWidth();
                View content = getChildCount() > 0 ? getChildAt(0) : null;
                boolean matchParent = content != null
                        && content.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
                int width = popupWidth > 0 ? popupWidth : (maxWidth > 0 ? Math.min(maxWidth, available) : available);
                int mode = popupWidth > 0 || matchParent ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, mode), heightMeasureSpec);
            }
        };
        // Taps on the popup itself must not count as taps outside it.
        centerPopupContainer.setClickable(true);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    protected abstract int getImplLayoutId();

    /** Builds the content view; the default inflates getImplLayoutId(). */
    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, false);
    }

    /** Called once after the content is created, before the first show. */
    protected void onCreate() {
    }

    /** Fixed width of the popup; 0 wraps the content. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Widest the popup may be; 0 means no limit. */
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    public CenterPopupView show() {
        if (showing) return this;
        if (!created) {
            centerPopupContainer.removeAllViews();
            View content = createContentView();
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            LayoutParams params = lp instanceof LayoutParams
                    ? (LayoutParams) lp : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            centerPopupContainer.addView(content, params);
            created = true;
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Also reached by the back key; runs after the dialog has closed.
            dialog.setOnDismissListener(d -> {
                if (((Dialog) d).isShowing()) return; // shown again meanwhile
                showing = false;
                if (popupInfo.isDestroyOnDismiss) {
                    created = false;
                    dialog = null;
                    ((ViewGroup) getParent()).removeView(this);
                }
            });
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        dialog.setCancelable(popupInfo.isDismissOnBackPressed);
        showing = true;
        // No show or dismiss animation runs here, unlike XPopup, which animates the popup in and
        // out.
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (showing && dialog != null) {
            showing = false;
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return showing;
    }
}

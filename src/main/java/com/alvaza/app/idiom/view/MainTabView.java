/*
 * Bottom-tab item that inflates an icon-and-label layout and, on setState, swaps the icon resource
 * and text color between normal and selected values. Those values come from the six-argument
 * constructor or the setters and take effect only at the next setState call. setName updates the
 * label at once.
 */
package com.alvaza.app.idiom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cm.lib.utils.DensityUtils;

import com.cowry.idiom.box.R;

public class MainTabView extends FrameLayout {

    public ImageView iconView;

    public TextView nameView;

    public LinearLayout contentLayout;

    /**
     * Resource ids and colors default to 0 until they are set, so calling setState before
     * configuring them applies 0.
     */
    private int normalIconRes;
    private int selectedIconRes;
    private String name;
    private int normalColor;
    private int selectColor;

    public MainTabView(Context context) {
        this(context, null);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public MainTabView(Context context, int normalIconRes, int selectedIconRes, String name, int normalColor,
                       int selectColor) {
        // Chaining to this(context) inflates the views first, and setName below needs nameView to
        // exist already.
        this(context);
        this.normalIconRes = normalIconRes;
        this.selectedIconRes = selectedIconRes;
        this.setName(name);
        this.normalColor = normalColor;
        this.selectColor = selectColor;
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.view_tab, this);
        iconView = findViewById(R.id.iv_tab);
        nameView = findViewById(R.id.tv_tab);
        // The content container id comes from the library's R class rather than the app's, so
        // view_tab must contain a view with that id or contentLayout is null.
        contentLayout = findViewById(cm.lib.R.id.lin_content);
    }

    public void setNormalIconRes(int normalIconRes) {
        this.normalIconRes = normalIconRes;
    }

    public void setSelectedIconRes(int selectedIconRes) {
        this.selectedIconRes = selectedIconRes;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public void setName(String name) {
        this.name = name;
        this.nameView.setText(name);
    }

    public String getName() {
        return name;
    }

    public void setNameVisibility(int visibility) {
        nameView.setVisibility(visibility);
    }

    public void setState(boolean isSelected) {
        if (isSelected) {
            iconView.setImageResource(selectedIconRes);
            nameView.setTextColor(selectColor);
        } else {
            iconView.setImageResource(normalIconRes);
            nameView.setTextColor(normalColor);
        }
    }

    public void alignContentBottom() {

        // The cast assumes the content container sits directly in a RelativeLayout; otherwise it
        // throws ClassCastException. The rule anchors the container to its parent's bottom with a
        // 5 dp gap converted to pixels, and setLayoutParams re-applies the params so that layout
        // runs again.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = DensityUtils.dpToPx(getContext(), 5.0f);
        contentLayout.setLayoutParams(layoutParams);
    }

}

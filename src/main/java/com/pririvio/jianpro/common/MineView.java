/*
 * A compound row view. The constructor inflates item_mine into itself, then reads the MineView XML
 * attributes to set the texts, the divider, the arrow and both icons. The setters let code change
 * the title, subtitle, right text, divider, bold style and title size afterwards.
 */
package com.pririvio.jianpro.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririvio.jianpro.R;

/**
 * “我的”页面中的单行条目视图：标题、副标题、右侧文字、左右图标、箭头和分割线
 */
public class MineView extends RelativeLayout {
    private TextView uiTitle;
    private TextView uiSubTitle;
    private View divider;
    private ImageView mine_right_arrow;
    private TextView mine_right_content;
    private ImageView mine_left_icon;
    private ImageView mine_right_icon;

    public MineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true the layout's views become children of this RelativeLayout,
        // and the findViewById calls below depend on that.
        inflater.inflate(R.layout.item_mine, this, true);

        uiTitle = findViewById(R.id.txt_title);
        uiSubTitle = findViewById(R.id.txt_sub_title);
        divider = findViewById(R.id.viw_divider);
        mine_right_arrow = findViewById(R.id.mine_right_arrow);
        mine_right_content = findViewById(R.id.mine_right_content);
        mine_left_icon = findViewById(R.id.mine_left_icon);
        mine_right_icon = findViewById(R.id.mine_right_icon);

        // Only attributes written in XML come back; an unset string is null, and setText(null)
        // shows empty text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineView);
        uiTitle.setText(typedArray.getString(R.styleable.MineView_mine_title));
        mine_right_content.setText(typedArray.getString(R.styleable.MineView_mine_right_content));
        uiSubTitle.setText(typedArray.getString(R.styleable.MineView_mine_sub_title));
        // The divider and the arrow default to visible when the attribute is absent, so a row with
        // no mine_has_arrow shows its arrow.
        divider.setVisibility(typedArray.getBoolean(R.styleable.MineView_mine_divider, true) ? VISIBLE : GONE);
        mine_right_arrow.setVisibility(typedArray.getBoolean(R.styleable.MineView_mine_has_arrow, true) ? VISIBLE : GONE);
        // An icon shows only when a drawable is set in XML; without one it is GONE and takes no
        // space.
        if (typedArray.getDrawable(R.styleable.MineView_mine_right_icon) != null) {
            mine_right_icon.setVisibility(VISIBLE);
            mine_right_icon.setImageDrawable(typedArray.getDrawable(R.styleable.MineView_mine_right_icon));
        } else {
            mine_right_icon.setVisibility(GONE);
        }
        if (typedArray.getDrawable(R.styleable.MineView_mine_left_icon) != null) {
            mine_left_icon.setVisibility(VISIBLE);
            mine_left_icon.setImageDrawable(typedArray.getDrawable(R.styleable.MineView_mine_left_icon));
        } else {
            mine_left_icon.setVisibility(GONE);
        }


        // Recycling must come after the last read, because the typed array can't be used once it
        // is released.
        typedArray.recycle();
    }

    public ImageView getMine_left_icon() {
        return mine_left_icon;
    }

    /**
     * Only swaps the stored reference; the view inflated into the layout stays as it is, and
     * getMine_left_icon then returns the new object.
     */
    public void setMine_left_icon(ImageView mine_left_icon) {
        this.mine_left_icon = mine_left_icon;
    }

    public ImageView getMine_right_icon() {
        return mine_right_icon;
    }

    public void setMine_right_icon(ImageView mine_right_icon) {
        this.mine_right_icon = mine_right_icon;
    }

    public void setSubTitle(String subTitle) {
        uiSubTitle.setText(subTitle);
    }

    public void setRightText(String text) {
        mine_right_content.setText(text);
    }

    public void setTitle(String title) {
        uiTitle.setText(title);
    }

    /**
     * GONE removes the divider's space, not just its drawing.
     */
    public void setDivider(boolean showDivider) {
        if (divider != null) {
            if (showDivider) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Uses the paint's fake bold, so it works with any typeface; only the title is affected.
     */
    public void setBoldText(boolean setBold) {
        if (uiTitle != null) {
            TextPaint paint = uiTitle.getPaint();
            if (setBold) {
                paint.setFakeBoldText(true);
            } else {
                paint.setFakeBoldText(false);
            }
        }
    }


    /**
     * Zero or negative sizes are ignored; a positive value goes to TextView.setTextSize, which
     * treats it as sp, so 16 gives 16sp.
     */
    public void setTextSize(int textSize) {
        if (uiTitle != null && textSize > 0) {
            uiTitle.setTextSize(textSize);
        }
    }


}

/*
 * Stand-in for the PagerBottomTabStrip library's BaseTabItem: a tab view that can be checked; only
 * the members this app and the navigation stand-in call.
 */
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);
}

package android.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Resource lookups used by the binding classes. Resources are resolved with the view's context,
 * so its theme applies.
 */
public class DynamicUtil {

    @ColorInt
    public static int getColorFromResource(View view, @ColorRes int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }

    public static Drawable getDrawableFromResource(View view, @DrawableRes int resourceId) {
        return ContextCompat.getDrawable(view.getContext(), resourceId);
    }
}

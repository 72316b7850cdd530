package com.tortevo.mobile.core.databinding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.TextUtils;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * Binding adapters called by the generated binding classes. All of them run on the main thread.
 */
public class CustomBindingsAdapter {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The last URL asked for per view. A recycled view can get a new URL while an older download
     * is still running, and only the newest one may be shown.
     */
    private static final Map<ImageView, String> requestedUrls = new WeakHashMap<>();

    /**
     * Shows the view when visible is true, otherwise hides it without keeping its space.
     */
    public static void visible(@NonNull View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Paints the image in a single colour, keeping its shape.
     */
    public static void tintColor(@NonNull ImageView view, @ColorInt int color) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Shows the placeholder, then the image at url once it is downloaded.
     */
    public static void setIcon(@NonNull ImageView view, @Nullable String url, @Nullable Drawable placeholder) {
        view.setImageDrawable(placeholder);
        load(view, url);
    }

    /**
     * Shows the placeholder (none for 0), then the image at url once it is downloaded.
     */
    public static void displayIcon(@NonNull ImageView view, @Nullable String url, @DrawableRes int placeholder) {
        view.setImageDrawable(placeholder == 0 ? null : ContextCompat.getDrawable(view.getContext(), placeholder));
        load(view, url);
    }

    /**
     * Shows an icon that is given as text, such as an abbreviation.
     */
    public static void displayIcon(@NonNull TextView view, @Nullable String icon) {
        view.setText(icon);
    }

    /**
     * Shows the no_avatar placeholder, then the avatar at url once it is downloaded.
     */
    public static void displayAvatar(@NonNull ImageView view, @Nullable String url) {
        view.setImageResource(R.drawable.no_avatar);
        load(view, url);
    }

    /**
     * Downloads the bitmap on OkHttp's threads and sets it on the main thread. An empty or
     * malformed url, or a failed download, leaves the placeholder in place.
     */
    private static void load(@NonNull final ImageView view, @Nullable final String url) {
        requestedUrls.put(view, url);
        HttpUrl httpUrl = TextUtils.isEmpty(url) ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return;
        }
        client.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Timber.w(e, "Image not loaded: %s", url);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                final Bitmap bitmap;
                try (ResponseBody body = response.body()) {
                    bitmap = response.isSuccessful() && body != null ? BitmapFactory.decodeStream(body.byteStream()) : null;
                }
                if (bitmap == null) {
                    Timber.w("Image not loaded: %s (HTTP %d)", url, response.code());
                    return;
                }
                mainHandler.post(() -> {
                    if (url.equals(requestedUrls.get(view))) {
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }
}

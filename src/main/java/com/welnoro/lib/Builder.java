/*
 * build keeps up to MAX_COUNT entries and forms a key from the group id, the entries and every
 * style option. It records that key as the view's latest request. A cache hit is shown at once.
 * Otherwise a worker loads the entries, lets the layout manager combine them and posts the result
 * to the view. The executor, cache and request map are static, shared by every builder.
 */
package com.welnoro.lib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.welnoro.lib.layout.DingLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Combines several avatars into one group avatar. Sizes are in dp, the nickname text size in sp.
 * Pictures load on a worker thread; results are cached per group, picture list and style, unless a
 * picture failed to load.
 */
public class Builder {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    /**
     * The default entry size is 1, so the cache holds up to 50 bitmaps whatever their pixel size.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(50);
    /**
     * Weak keys keep this map from holding views alive.
     */
    private static final Map<ImageView, String> REQUESTS = new WeakHashMap<>();

    private final Context context;
    private int size;
    private DingLayoutManager layoutManager = new DingLayoutManager();
    private int nickTextSize = 12;
    private String groupId = "";
    private int round;
    private int childAvatarRound;
    private int gap;
    private int gapColor = Color.WHITE;
    private List<String> datas = new ArrayList<>();
    private ImageView imageView;

    public Builder(Context context) {
        this.context = context.getApplicationContext();
    }

    public Builder setSize(int size) {
        this.size = size;
        return this;
    }

    public Builder setLayoutManager(DingLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** Size of the name drawn for an entry that is a nickname rather than a picture address. */
    public Builder setNickTextSize(int nickTextSize) {
        this.nickTextSize = nickTextSize;
        return this;
    }

    public Builder setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public Builder setRound(int round) {
        this.round = round;
        return this;
    }

    public Builder setChildAvatarRound(int childAvatarRound) {
        this.childAvatarRound = childAvatarRound;
        return this;
    }

    public Builder setGap(int gap) {
        this.gap = gap;
        return this;
    }

    /** A colour resource id. */
    public Builder setGapColor(int gapColorRes) {
        this.gapColor = ContextCompat.getColor(context, gapColorRes);
        return this;
    }

    public Builder setDatas(List<String> datas) {
        this.datas = datas;
        return this;
    }

    public Builder setImageView(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    /**
     * Shows the combined avatar in the image view. If the view is given another group meanwhile
     * (a recycled list row), the late result is dropped.
     */
    public void build() {
        ImageView view = imageView;
        if (view == null) return;
        // A copy of the first MAX_COUNT entries, so later changes to the caller's list do not
        // affect this build.
        List<String> items = new ArrayList<>(datas.subList(0, Math.min(datas.size(), DingLayoutManager.MAX_COUNT)));
        // Changing an entry or any style option gives a new key and therefore a new render.
        String key = groupId + items + "|" + size + "|" + gap + "|" + gapColor + "|" + round + "|" + childAvatarRound + "|" + nickTextSize;
        // The key is recorded before the cache check, so a cache hit also supersedes a pending
        // load for this view.
        REQUESTS.put(view, key);
        Bitmap cached = CACHE.get(key);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        int sizePx = px(size);
        EXECUTOR.execute(() -> {
            Bitmap[] bitmaps = new Bitmap[items.size()];
            boolean failed = false;
            for (int i = 0; i < bitmaps.length; i++) {
                // A picture that fails to load becomes a blank grey tile, and the failed flag
                // keeps the result out of the cache so a later build tries again.
                bitmaps[i] = load(items.get(i), sizePx);
                if (bitmaps[i] == null) {
                    failed = true;
                    bitmaps[i] = tile("", sizePx);
                }
            }
            Bitmap result = layoutManager.combineBitmap(sizePx, px(gap), gapColor, px(round), px(childAvatarRound), bitmaps);
            if (!failed) CACHE.put(key, result);
            view.post(() -> {
                // Only the newest key recorded for the view may set the bitmap; a finished older
                // job is ignored.
                if (key.equals(REQUESTS.get(view))) view.setImageBitmap(result);
            });
        });
    }

    private Bitmap load(String item, int sizePx) {
        // Entries containing a slash are loaded as pictures; any other entry, null included,
        // becomes a name tile.
        if (item != null && item.contains("/")) {
            try {
                // get() blocks this worker thread until Glide delivers the bitmap or fails; any
                // exception returns null.
                return Glide.with(context).asBitmap().load(item).submit(sizePx, sizePx).get();
            } catch (Exception ignored) {
                return null;
            }
        }
        return tile(item != null && !item.contains("/") ? item : "", sizePx);
    }

    /** A grey square with the last two characters of the name. */
    private Bitmap tile(String name, int sizePx) {
        Bitmap b = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        canvas.drawColor(Color.rgb(0xC4, 0xC9, 0xD2));
        if (!name.isEmpty()) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            // Sizes the text with the system scaled density: 12 sp at a scaled density of 3 gives
            // 36 px.
            paint.setTextSize(nickTextSize * Resources.getSystem().getDisplayMetrics().scaledDensity);
            String text = name.length() > 2 ? name.substring(name.length() - 2) : name;
            // Ascent is negative, so subtracting half of ascent plus descent centres the glyphs
            // vertically on the tile.
            canvas.drawText(text, sizePx / 2f, sizePx / 2f - (paint.ascent() + paint.descent()) / 2, paint);
        }
        return b;
    }

    private static int px(int dp) {
        // Uses the system display density rather than the context's.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

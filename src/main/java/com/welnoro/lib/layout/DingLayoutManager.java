package com.welnoro.lib.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * DingTalk-style group avatar of up to four pictures: one fills the square, two split it into
 * halves, three put one half on the left and two quarters on the right, four make a 2x2 grid.
 */
public class DingLayoutManager {

    public static final int MAX_COUNT = 4;

    /**
     * Draws the pictures (each centre-cropped into its cell, corners rounded by childRound) over
     * gapColor, which shows as the gap lines; the whole square gets corners rounded by round.
     */
    public Bitmap combineBitmap(int size, int gap, int gapColor, float round, float childRound, Bitmap[] bitmaps) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Path outline = new Path();
        outline.addRoundRect(new RectF(0, 0, size, size), round, round, Path.Direction.CW);
        canvas.clipPath(outline);
        canvas.drawColor(gapColor);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        RectF[] cells = cells(Math.min(bitmaps.length, MAX_COUNT), size, gap);
        for (int i = 0; i < cells.length; i++) {
            Bitmap b = bitmaps[i];
            if (b == null) continue;
            RectF dst = cells[i];
            float scale = Math.max(dst.width() / b.getWidth(), dst.height() / b.getHeight());
            float sw = dst.width() / scale, sh = dst.height() / scale;
            float sl = (b.getWidth() - sw) / 2, st = (b.getHeight() - sh) / 2;
            Rect src = new Rect(Math.round(sl), Math.round(st), Math.round(sl + sw), Math.round(st + sh));
            canvas.save();
            Path clip = new Path();
            clip.addRoundRect(dst, childRound, childRound, Path.Direction.CW);
            canvas.clipPath(clip);
            canvas.drawBitmap(b, src, dst, paint);
            canvas.restore();
        }
        return result;
    }

    private static RectF[] cells(int count, int size, int gap) {
        float half = (size - gap) / 2f, far = half + gap;
        switch (count) {
            case 1:
                return new RectF[]{new RectF(0, 0, size, size)};
            case 2:
                return new RectF[]{new RectF(0, 0, half, size), new RectF(far, 0, size, size)};
            case 3:
                return new RectF[]{new RectF(0, 0, half, size), new RectF(far, 0, size, half), new RectF(far, far, size, size)};
            case 4:
                return new RectF[]{new RectF(0, 0, half, half), new RectF(far, 0, size, half),
                        new RectF(0, far, half, size), new RectF(far, far, size, size)};
            default:
                return new RectF[0];
        }
    }
}

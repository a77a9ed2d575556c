package com.dalvodex.sportsbook.mdjs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

/**
 * Loads the profile picture the user picked and cuts it into a circle.
 */
public class BitmapHelper {
    private static final String TAG = BitmapHelper.class.getSimpleName();

    /**
     * A decoded picture is at most about this many pixels on its longer side; camera pictures are
     * read at a power-of-two fraction of their size.
     */
    private static final int REQUIRED_SIZE = 1024;

    /**
     * Returns the picture at uri, or null when it cannot be opened or decoded (a missing file, a
     * permission taken back, not an image).
     */
    public static Bitmap decodeUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        try {
            // First pass reads only the size.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream input = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(input, null, bounds);
            input.close();

            int sampleSize = 1;
            while (bounds.outWidth / (sampleSize * 2) >= REQUIRED_SIZE || bounds.outHeight / (sampleSize * 2) >= REQUIRED_SIZE) {
                sampleSize *= 2;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            input = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
            input.close();
            return bitmap;
        } catch (Exception e) {
            Log.e(TAG, "Could not decode " + uri + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * Returns a size x size picture: the middle of bitmap, scaled to cover the square, inside a
     * circle with a transparent outside.
     */
    public static Bitmap getRoundedBitmap(Bitmap bitmap, int size) {
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // Scales the shorter side to size and centres the longer one.
        float scale = Math.max((float) size / bitmap.getWidth(), (float) size / bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((size - bitmap.getWidth() * scale) / 2f, (size - bitmap.getHeight() * scale) / 2f);

        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}

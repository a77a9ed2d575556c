package com.dalvodex.sportsbook.mdjs.utils.qr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws the text shared through an ACTION_SEND intent (EXTRA_TEXT) as a square QR code bitmap,
 * black modules on white, with ZXing.
 */
public final class QRCodeEncoder {
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    private final int dimension;
    private String contents;

    /**
     * @param activity  the screen that shows the code
     * @param intent    an ACTION_SEND intent whose EXTRA_TEXT is the text to encode
     * @param dimension the width and height of the bitmap in pixels
     * @param useVCard  concerns shared contacts only; shared text is encoded as it is
     * @throws WriterException when the intent carries no text
     */
    public QRCodeEncoder(Context activity, Intent intent, int dimension, boolean useVCard) throws WriterException {
        this.dimension = dimension;
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            contents = intent.getStringExtra(Intent.EXTRA_TEXT);
        }
        if (contents == null || contents.trim().length() == 0) {
            throw new WriterException("No text to encode");
        }
        contents = contents.trim();
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        Map<EncodeHintType, Object> hints = null;
        // QR codes default to ISO-8859-1; text outside it is written as UTF-8.
        if (needsUtf8(contents)) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        }
        BitMatrix result = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, dimension, dimension, hints);

        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static boolean needsUtf8(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) > 0xFF) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Shrinks a picked image in stages. A bounds-only decode reads the size, a decode with
 * power-of-two sampling brings the image near the limit, and an exact scale plus a JPEG quality
 * loop bring it toward the side and byte limits. The result is then written to a temp file. A path
 * comes back in every case, so callers can upload whatever is returned.
 */
package lib.goaltall.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image compression before upload.
 */
public class BitmapUtil {

    private static final int MAX_SIDE = 1280;
    private static final int MAX_BYTES = 300 * 1024;

    /**
     * Scales the image down to at most 1280 px on its longer side and re-encodes it as JPEG
     * (quality lowered until about 300 KB) into a temporary file, whose path is returned. A file
     * that cannot be decoded or written is returned unchanged.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        // The decoder leaves the sizes at -1 when the file is not a readable image, so a side of
        // zero or less means there is nothing to compress.
        int side = Math.max(opts.outWidth, opts.outHeight);
        if (side <= 0) {
            return path;
        }
        int sample = 1;
        // Doubles the sample only while the sampled side stays at least 1280. For a 5000 px side:
        // 2500 ≥ 1280 gives 2, then 1250 < 1280 stops, so about 2500 px is decoded.
        while (side / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            return path;
        }
        int decodedSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (decodedSide > MAX_SIDE) {
            // Keeps the aspect ratio with integer math: 2500×1875 becomes 1280×960. Math.max keeps
            // a very thin side from rounding to 0.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, bitmap.getWidth() * MAX_SIDE / decodedSide),
                    Math.max(1, bitmap.getHeight() * MAX_SIDE / decodedSide), true);
            // createScaledBitmap can return the same object, and recycling it then would break the
            // compress below.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        // Quality goes 90, 80 and so on down to 30 and then stops, so a file still over 300 KB at
        // 30 is kept as it is.
        while (bos.size() > MAX_BYTES && quality > 30) {
            quality -= 10;
            bos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        }
        // The JPEG bytes are already in bos, so the pixels can be freed before the write.
        bitmap.recycle();
        try {
            // Each call makes a new file in the default temp directory, and it is not deleted
            // here.
            File out = File.createTempFile("cmp_", ".jpg");
            FileOutputStream fos = new FileOutputStream(out);
            try {
                bos.writeTo(fos);
            } finally {
                fos.close();
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the original path is returned, so the upload still has a file.
            return path;
        }
    }
}

/*
 * Locates a dark region in a binary image and returns four corner points around it. The detector
 * starts from a small square box, then repeatedly pushes each side outward until its border line
 * is clear of black pixels. If any side reaches the image edge, no region is found. From the final
 * box it walks short diagonals inward from each corner to find the first black pixel, and returns
 * those points nudged by one pixel.
 */
package app.qr;

import app.mathutil.MathHelper;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public final class FinderPatternDetector {
    public final BitMatrix matrix;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;
    public final int height;
    public final int width;

    /**
     * The box spans size/2 pixels on each side of the centre; with size 10 and centre (50,50) it
     * covers 45..55 on both axes. A box that touches or crosses any image edge throws
     * NotFoundException.
     */
    public FinderPatternDetector(BitMatrix image, int size, int centerX, int centerY) throws NotFoundException {
        this.matrix = image;
        this.height = image.getHeight();
        this.width = image.getWidth();
        int half = size / 2;
        this.left = centerX - half;
        this.right = centerX + half;
        this.top = centerY - half;
        this.bottom = centerY + half;
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    public FinderPatternDetector(BitMatrix image) throws NotFoundException {
        // Defaults to a 10-pixel box at the centre of the image.
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    /**
     * When the flag is true, this scans x from..to along row fixed; when false, it scans y
     * from..to along column fixed. Both ends are inclusive, and it stops at the first black pixel.
     */
    public final boolean scanLine(int from, int to, int fixed, boolean vertical) {
        BitMatrix image = matrix;
        if (vertical) {
            for (; from <= to; from++) {
                if (image.get(from, fixed)) return true;
            }
            return false;
        }
        for (; from <= to; from++) {
            if (image.get(fixed, from)) return true;
        }
        return false;
    }

    public final ResultPoint[] findCornerPoints() throws NotFoundException {
        int l = this.left;
        int r = this.right;
        int t = this.top;
        int b = this.bottom;
        int failed = 0;
        int topFound = 0;
        int rightFound = 0;
        int bottomFound = 0;
        int leftFound = 0;
        int step = 1;
        // Each pass moves the right, bottom, left and top sides in that order. A side keeps moving
        // while its border has black pixels, and also while it has never yet met any. The passes
        // repeat until a full pass finds no black on any border.
        while (step != 0) {
            step = 0;
            boolean found = true;
            while ((found || topFound == 0) && r < this.width) {
                found = scanLine(t, b, r, false);
                if (found) { r++; topFound = 1; step = 1; }
                else if (topFound == 0) r++;
            }
            // A side reaching the image bound means the region is not enclosed, so the search
            // fails.
            if (r >= this.width) { failed = 1; break; }
            found = true;
            while ((found || rightFound == 0) && b < this.height) {
                found = scanLine(l, r, b, true);
                if (found) { b++; rightFound = 1; step = 1; }
                else if (rightFound == 0) b++;
            }
            if (b >= this.height) { failed = 1; break; }
            found = true;
            while ((found || bottomFound == 0) && l >= 0) {
                found = scanLine(t, b, l, false);
                if (found) { l--; bottomFound = 1; step = 1; }
                else if (bottomFound == 0) l--;
            }
            if (l < 0) { failed = 1; break; }
            found = true;
            while ((found || leftFound == 0) && t >= 0) {
                found = scanLine(l, r, t, true);
                if (found) { t--; leftFound = 1; step = 1; }
                else if (leftFound == 0) t--;
            }
            if (t < 0) { failed = 1; break; }
        }
        if (failed != 0) throw NotFoundException.getNotFoundInstance();
        // The box width limits how far each diagonal search reaches.
        int extent = r - l;
        ResultPoint bl = null;
        int i = 1;
        // Tries diagonals from the corner at distance 1, 2 and so on, up to extent - 1, and keeps
        // the first black pixel found.
        while (bl == null && i < extent) {
            bl = findPointOnLine(l, b - i, l + i, b);
            i++;
        }
        if (bl == null) throw NotFoundException.getNotFoundInstance();
        ResultPoint tl = null;
        i = 1;
        while (tl == null && i < extent) {
            tl = findPointOnLine(l, t + i, l + i, t);
            i++;
        }
        if (tl == null) throw NotFoundException.getNotFoundInstance();
        ResultPoint tr = null;
        i = 1;
        while (tr == null && i < extent) {
            tr = findPointOnLine(r, t + i, r - i, t);
            i++;
        }
        if (tr == null) throw NotFoundException.getNotFoundInstance();
        ResultPoint br = null;
        i = 1;
        while (br == null && i < extent) {
            br = findPointOnLine(r, b - i, r - i, b);
            i++;
        }
        if (br == null) throw NotFoundException.getNotFoundInstance();
        float brx = br.getX(), blx = bl.getX(), trx = tr.getX(), tlx = tl.getX();
        float bry = br.getY(), bly = bl.getY(), try_ = tr.getY(), tly = tl.getY();
        // Picks one of two nudge patterns by whether the bottom-right x lies left of the image
        // centre. In the second pattern every point moves one pixel toward the box interior.
        if (brx < width / 2.0f) {
            return new ResultPoint[]{
                new ResultPoint(tlx - 1.0f, tly + 1.0f),
                new ResultPoint(blx + 1.0f, bly + 1.0f),
                new ResultPoint(trx - 1.0f, try_ - 1.0f),
                new ResultPoint(brx + 1.0f, bry - 1.0f)
            };
        }
        return new ResultPoint[]{
            new ResultPoint(tlx + 1.0f, tly + 1.0f),
            new ResultPoint(blx + 1.0f, bly - 1.0f),
            new ResultPoint(trx - 1.0f, try_ + 1.0f),
            new ResultPoint(brx - 1.0f, bry - 1.0f)
        };
    }

    public final ResultPoint findPointOnLine(float x1, float y1, float x2, float y2) {
        // The sample count is the rounded segment length, and the end point is never sampled. For
        // example, a segment from (10,20) to (13,17) has length 4.24, so it takes 4 samples with
        // steps of +0.75 and -0.75. A one-pixel diagonal rounds to 1 and checks only the start
        // point.
        int steps = MathHelper.roundToInt(MathHelper.distanceF(x1, y1, x2, y2));
        float xStep = (x2 - x1) / steps;
        float yStep = (y2 - y1) / steps;
        for (int i = 0; i < steps; i++) {
            int px = MathHelper.roundToInt(i * xStep + x1);
            int py = MathHelper.roundToInt(i * yStep + y1);
            if (matrix.get(px, py)) return new ResultPoint(px, py);
        }
        return null;
    }
}

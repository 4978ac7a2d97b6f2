// Stand-in for zxing's Data Matrix Version.ECB under a renamed name (private in zxing).
package app.blocks;

// Count blocks of size data codewords.
public final class BlockGroup {
    public final int count;
    public final int size;

    // kind is the R8-merged class's selector; only the block group exists here.
    public BlockGroup(int count, int size, int kind) {
        this.count = count;
        this.size = size;
    }
}

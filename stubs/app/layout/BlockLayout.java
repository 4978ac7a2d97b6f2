// Stand-in for zxing's Data Matrix Version.ECBlocks under a renamed name (private in zxing).
package app.layout;

import app.blocks.BlockGroup;

// Error-correction codewords per block and the block groups.
public final class BlockLayout {
    public int ecPerBlock;
    public BlockGroup[] groups;

    public BlockLayout() {
    }

    public BlockLayout(int ecPerBlock, BlockGroup group) {
        this.ecPerBlock = ecPerBlock;
        this.groups = new BlockGroup[]{group};
    }
}

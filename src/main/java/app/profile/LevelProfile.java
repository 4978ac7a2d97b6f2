/*
 * Defines a fixed table of 48 size profiles. Each profile has an outer width and height, an inner
 * width and height, and a block layout, and it precomputes its total size from that layout. The
 * static block builds every profile in index order and stores them in PROFILES. Profiles 1 to 24
 * have equal width and height, while profiles 25 to 48 have different ones. Every profile except
 * 24 gets its layout from the BlockLayout constructor with a single group. Profile 24 instead
 * fills an empty layout with two groups, field by field.
 */
package app.profile;

import app.blocks.BlockGroup;
import app.layout.BlockLayout;

public final class LevelProfile {
    /**
     * Runs from 1 to 48 and equals the profile's position in PROFILES plus one. toString also
     * returns it.
     */
    public final int index;
    /**
     * Computed once in the constructor and stored as final, so later changes to the layout's
     * fields are not reflected here.
     */
    public final int totalSize;
    public final int width;
    public final int height;
    /**
     * The inner dimensions are stored as given. The constructor does not compare them with width
     * or height.
     */
    public final int innerWidth;
    public final int innerHeight;
    public final BlockLayout blocks;
    public static final LevelProfile[] PROFILES;
    
    static {
        final LevelProfile p1 = new LevelProfile(1, 10, 10, 8, 8, new BlockLayout(5, new BlockGroup(1, 3, 5)));
        final LevelProfile p2 = new LevelProfile(2, 12, 12, 10, 10, new BlockLayout(7, new BlockGroup(1, 5, 5)));
        final LevelProfile p3 = new LevelProfile(3, 14, 14, 12, 12, new BlockLayout(10, new BlockGroup(1, 8, 5)));
        final LevelProfile p4 = new LevelProfile(4, 16, 16, 14, 14, new BlockLayout(12, new BlockGroup(1, 12, 5)));
        final LevelProfile p5 = new LevelProfile(5, 18, 18, 16, 16, new BlockLayout(14, new BlockGroup(1, 18, 5)));
        final LevelProfile p6 = new LevelProfile(6, 20, 20, 18, 18, new BlockLayout(18, new BlockGroup(1, 22, 5)));
        final LevelProfile p7 = new LevelProfile(7, 22, 22, 20, 20, new BlockLayout(20, new BlockGroup(1, 30, 5)));
        final LevelProfile p8 = new LevelProfile(8, 24, 24, 22, 22, new BlockLayout(24, new BlockGroup(1, 36, 5)));
        final LevelProfile p9 = new LevelProfile(9, 26, 26, 24, 24, new BlockLayout(28, new BlockGroup(1, 44, 5)));
        final LevelProfile p10 = new LevelProfile(10, 32, 32, 14, 14, new BlockLayout(36, new BlockGroup(1, 62, 5)));
        final LevelProfile p11 = new LevelProfile(11, 36, 36, 16, 16, new BlockLayout(42, new BlockGroup(1, 86, 5)));
        final LevelProfile p12 = new LevelProfile(12, 40, 40, 18, 18, new BlockLayout(48, new BlockGroup(1, 114, 5)));
        final LevelProfile p13 = new LevelProfile(13, 44, 44, 20, 20, new BlockLayout(56, new BlockGroup(1, 144, 5)));
        final LevelProfile p14 = new LevelProfile(14, 48, 48, 22, 22, new BlockLayout(68, new BlockGroup(1, 174, 5)));
        final LevelProfile p15 = new LevelProfile(15, 52, 52, 24, 24, new BlockLayout(42, new BlockGroup(2, 102, 5)));
        final LevelProfile p16 = new LevelProfile(16, 64, 64, 14, 14, new BlockLayout(56, new BlockGroup(2, 140, 5)));
        final LevelProfile p17 = new LevelProfile(17, 72, 72, 16, 16, new BlockLayout(36, new BlockGroup(4, 92, 5)));
        final LevelProfile p18 = new LevelProfile(18, 80, 80, 18, 18, new BlockLayout(48, new BlockGroup(4, 114, 5)));
        final LevelProfile p19 = new LevelProfile(19, 88, 88, 20, 20, new BlockLayout(56, new BlockGroup(4, 144, 5)));
        final LevelProfile p20 = new LevelProfile(20, 96, 96, 22, 22, new BlockLayout(68, new BlockGroup(4, 174, 5)));
        final LevelProfile p21 = new LevelProfile(21, 104, 104, 24, 24, new BlockLayout(56, new BlockGroup(6, 136, 5)));
        final LevelProfile p22 = new LevelProfile(22, 120, 120, 18, 18, new BlockLayout(68, new BlockGroup(6, 175, 5)));
        final LevelProfile p23 = new LevelProfile(23, 132, 132, 20, 20, new BlockLayout(62, new BlockGroup(8, 163, 5)));
        // Profile 24 is the only one whose layout has two groups. Its layout is built empty and
        // then filled in.
        final BlockGroup[] groups24 = {new BlockGroup(8, 156, 5), new BlockGroup(2, 155, 5)};
        final BlockLayout layout24 = new BlockLayout();
        // Both fields must be set before the constructor call below. That constructor reads groups
        // and ecPerBlock to compute totalSize once, so assigning them afterwards would leave
        // totalSize computed from the empty layout's values.
        layout24.ecPerBlock = 62;
        layout24.groups = groups24;
        final LevelProfile p24 = new LevelProfile(24, 144, 144, 22, 22, layout24);
        final LevelProfile p25 = new LevelProfile(25, 8, 18, 6, 16, new BlockLayout(7, new BlockGroup(1, 5, 5)));
        final LevelProfile p26 = new LevelProfile(26, 8, 32, 6, 14, new BlockLayout(11, new BlockGroup(1, 10, 5)));
        final LevelProfile p27 = new LevelProfile(27, 12, 26, 10, 24, new BlockLayout(14, new BlockGroup(1, 16, 5)));
        final LevelProfile p28 = new LevelProfile(28, 12, 36, 10, 16, new BlockLayout(18, new BlockGroup(1, 22, 5)));
        final LevelProfile p29 = new LevelProfile(29, 16, 36, 14, 16, new BlockLayout(24, new BlockGroup(1, 32, 5)));
        final LevelProfile p30 = new LevelProfile(30, 16, 48, 14, 22, new BlockLayout(28, new BlockGroup(1, 49, 5)));
        final LevelProfile p31 = new LevelProfile(31, 8, 48, 6, 22, new BlockLayout(15, new BlockGroup(1, 18, 5)));
        final LevelProfile p32 = new LevelProfile(32, 8, 64, 6, 14, new BlockLayout(18, new BlockGroup(1, 24, 5)));
        final LevelProfile p33 = new LevelProfile(33, 8, 80, 6, 18, new BlockLayout(22, new BlockGroup(1, 32, 5)));
        final LevelProfile p34 = new LevelProfile(34, 8, 96, 6, 22, new BlockLayout(28, new BlockGroup(1, 38, 5)));
        final LevelProfile p35 = new LevelProfile(35, 8, 120, 6, 18, new BlockLayout(32, new BlockGroup(1, 49, 5)));
        final LevelProfile p36 = new LevelProfile(36, 8, 144, 6, 22, new BlockLayout(36, new BlockGroup(1, 63, 5)));
        final LevelProfile p37 = new LevelProfile(37, 12, 64, 10, 14, new BlockLayout(27, new BlockGroup(1, 43, 5)));
        final LevelProfile p38 = new LevelProfile(38, 12, 88, 10, 20, new BlockLayout(36, new BlockGroup(1, 64, 5)));
        final LevelProfile p39 = new LevelProfile(39, 16, 64, 14, 14, new BlockLayout(36, new BlockGroup(1, 62, 5)));
        final LevelProfile p40 = new LevelProfile(40, 20, 36, 18, 16, new BlockLayout(28, new BlockGroup(1, 44, 5)));
        final LevelProfile p41 = new LevelProfile(41, 20, 44, 18, 20, new BlockLayout(34, new BlockGroup(1, 56, 5)));
        final LevelProfile p42 = new LevelProfile(42, 20, 64, 18, 14, new BlockLayout(42, new BlockGroup(1, 84, 5)));
        final LevelProfile p43 = new LevelProfile(43, 22, 48, 20, 22, new BlockLayout(38, new BlockGroup(1, 72, 5)));
        final LevelProfile p44 = new LevelProfile(44, 24, 48, 22, 22, new BlockLayout(41, new BlockGroup(1, 80, 5)));
        final LevelProfile p45 = new LevelProfile(45, 24, 64, 22, 14, new BlockLayout(46, new BlockGroup(1, 108, 5)));
        final LevelProfile p46 = new LevelProfile(46, 26, 40, 24, 18, new BlockLayout(38, new BlockGroup(1, 70, 5)));
        final LevelProfile p47 = new LevelProfile(47, 26, 48, 24, 22, new BlockLayout(42, new BlockGroup(1, 90, 5)));
        final LevelProfile p48 = new LevelProfile(48, 26, 64, 24, 14, new BlockLayout(50, new BlockGroup(1, 118, 5)));
        // Array order matters: the profile with index n must sit at position n - 1 for lookups by
        // position to match index.
        PROFILES = new LevelProfile[] {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37, p38, p39, p40, p41, p42, p43, p44, p45, p46, p47, p48};
    }

    public LevelProfile(int index, int width, int height, int innerWidth, int innerHeight, BlockLayout blocks) {
        this.index = index;
        this.width = width;
        this.height = height;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.blocks = blocks;
        // The cast requires the layout's groups to hold a BlockGroup array at run time. Any other
        // value throws ClassCastException before totalSize is set.
        final BlockGroup[] groups = (BlockGroup[]) blocks.groups;
        // Total of every group's blocks, each with its own size plus the shared per-block extra
        int sum = 0;
        for (int i = 0; i < groups.length; i++) {
            final BlockGroup g = groups[i];
            // Each group adds its count times the sum of its size and the layout's per-block
            // extra. For example, a group with count 2 and size 10 under an ecPerBlock of 5 adds 2
            // * (10 + 5) = 30.
            sum += g.count * (g.size + blocks.ecPerBlock);
        }
        this.totalSize = sum;
    }

    @Override
    public final String toString() {
        // Returns only the index as decimal text, for example "25" for the first profile with
        // unequal sides.
        return String.valueOf(index);
    }
}

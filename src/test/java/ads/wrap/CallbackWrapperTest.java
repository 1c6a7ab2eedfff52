/*
 * Tests CallbackWrapper. appendTree keeps a stack of rope trees, and then copies a collection into
 * its result. Leaf reports its string's length as its size, and two helpers read the text and
 * depth back out of the resulting trees.
 */
package ads.wrap;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.getField;

import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.zzesf;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackWrapperTest {
    /**
     * zzg returning true makes the node acceptable to appendTree. The anonymous node below returns
     * false and is rejected.
     */
    static final class Leaf extends zzesf {
        final String bytes;

        Leaf(String bytes) {
            this.bytes = bytes;
        }

        @Override
        public boolean zzg() {
            return true;
        }

        @Override
        public int zzc() {
            return bytes.length();
        }
    }

    /**
     * Concatenates the leaves left to right; an ss node's c and d are its left and right children.
     */
    private static String text(zzesf node) {
        return node instanceof ss ? text(((ss) node).c) + text(((ss) node).d) : ((Leaf) node).bytes;
    }

    /**
     * A leaf has depth 0, and each ss node adds one level above its deeper child.
     */
    private static int depth(zzesf node) {
        return node instanceof ss ? 1 + Math.max(depth(((ss) node).c), depth(((ss) node).d)) : 0;
    }

    @Test
    public void appendTreeKeepsRopeInOrderAndBalanced() {
        CallbackWrapper rope = new CallbackWrapper(new ps());
        String input = "abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        // Appends 31 two-character leaves. Just before the leaf at index 20, it also appends a
        // three-leaf tree of 6 characters, for 68 characters in all.
        for (int i = 0; i < input.length(); i += 2) {
            if (i == 20) {
                rope.appendTree(new ss(new Leaf("<<"), new ss(new Leaf("--"), new Leaf(">>"))));
            }
            rope.appendTree(new Leaf(input.substring(i, i + 2)));
        }
        StringBuilder bytes = new StringBuilder();
        List<String> shape = new ArrayList<>();
        // The bottom of the stack holds the leftmost bytes.
        for (Iterator<zzesf> it = ((ArrayDeque<zzesf>) rope.target).descendingIterator(); it.hasNext(); ) {
            zzesf tree = it.next();
            bytes.append(text(tree));
            shape.add(tree.zzc() + "@" + depth(tree));
        }
        assertEquals(input.substring(0, 20) + "<<-->>" + input.substring(20), bytes.toString());
        // The 68 characters end up in two trees, read from the bottom of the stack: 64 characters
        // at depth 5, then 4 characters at depth 1.
        assertEquals(Arrays.asList("64@5", "4@1"), shape);
        assertThrows(IllegalArgumentException.class, () -> rope.appendTree(new zzesf() {
            public boolean zzg() { return false; }
            public int zzc() { return 0; }
        }));
    }

    @Test
    public void thenCopiesTheCollection() {
        List<String> source = new ArrayList<>(Arrays.asList("a", "b"));
        // then(null) stores a copy of the list in its result field. Adding "c" to the source
        // afterwards therefore leaves the copy with two entries.
        Object copy = getField(new CallbackWrapper(source).then(null), "result");
        source.add("c");
        assertEquals(Arrays.asList("a", "b"), copy);
    }
}

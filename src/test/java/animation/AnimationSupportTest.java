package animation;

import static org.junit.Assert.*;

import androidx.constraintlayout.core.PriorityGoalRow;
import androidx.core.util.Pair;
import app.customtabs.ResourceLoader;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.Map;
import okio.Options;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AnimationSupportTest {
    @Test
    public void globstarPathMatchesAsCommented() {
        KeyPath path = new KeyPath("a", "**", "c");
        assertTrue(path.fullyResolvesTo(1, "c") && path.fullyResolvesTo(2, "c"));
        assertFalse(path.fullyResolvesTo(0, "a") || path.fullyResolvesTo(1, "x") || path.fullyResolvesTo(3, "c"));
        assertArrayEquals(new int[] {2, 0, 1, 0}, new int[] {path.incrementDepthBy(1, "c"),
                path.incrementDepthBy(1, "x"), path.incrementDepthBy(0, "a"), path.incrementDepthBy(2, "__container")});
        assertTrue(path.matches(1, "x") && path.matches(3, "__container"));
        assertFalse(path.matches(0, "b") || path.matches(3, "c"));
        assertTrue(path.propagateToChildren(1, "c") && path.propagateToChildren(2, "__container"));
        assertFalse(path.propagateToChildren(2, "c"));
        assertTrue(new KeyPath("a", "**").fullyResolvesTo(0, "a") && new KeyPath("*").fullyResolvesTo(0, "any"));
    }

    @Test
    public void fontCharacterHashMatchesLookupKey() {
        FontCharacter glyph = new FontCharacter(new ArrayList(), 'A', 12.0, "Regular", "Roboto");
        assertEquals(('A' * 31 + "Roboto".hashCode()) * 31 + "Regular".hashCode(), glyph.hashCode());
    }

    @Test
    public void holdersCompareWithPairsPrintAndPassOn() {
        TypedHolder holder = new TypedHolder("a", 0, null);
        assertEquals(holder, Pair.create("a", null));
        assertNotEquals(holder, Pair.create("a", "b"));
        assertNotEquals(holder, Pair.create(null, null));
        assertEquals(Pair.create("a", null).hashCode(), holder.hashCode());
        assertEquals("Pair{a null}", holder.toString());
        assertEquals("[ ] null", new TypedHolder((PriorityGoalRow) null).toString());
        TypedHolder named = new TypedHolder(new StringBuilder());
        named.add(1, "a");
        named.add(null, "b");
        assertEquals("StringBuilder{a=1, b=null}", named.toString());

        k1.B_2 callback = new k1.B_2();
        TypedHolder call = new TypedHolder(callback);
        assertSame(callback, call.callWith("x", "y"));
        ResourceLoader args = (ResourceLoader) call.primary;
        assertTrue(args.primary == "x" && args.secondary == "y");
    }

    @Test
    public void encodeStringsEscapesLikeJson() {
        String[] names = {"say \"hi\"\n\u0001", "é\u2028"};
        TypedHolder holder = TypedHolder.encodeStrings(names);
        names[0] = "changed";
        assertEquals("say \"hi\"\n\u0001", ((String[]) holder.primary)[0]);
        Options options = (Options) holder.secondary;
        assertEquals("say \\\"hi\\\"\\n\\u0001\"", options.get(0).utf8());
        assertEquals("é\\u2028\"", options.get(1).utf8());
    }

    @Test
    public void failAllFailsMarkedListenersOrAll() {
        TypedHolder holder = new TypedHolder(2);
        TaskCompletionSource marked = new TaskCompletionSource(), unmarked = new TaskCompletionSource();
        ((Map) holder.secondary).put(marked, true);
        ((Map) holder.secondary).put(unmarked, false);
        holder.failAll(false, new Status(8));
        assertEquals(8, ((ApiException) marked.getTask().getException()).getStatusCode());
        assertNull(unmarked.getTask().getException());
        holder.failAll(true, new Status(7));
        assertEquals(7, ((ApiException) unmarked.getTask().getException()).getStatusCode());
    }
}

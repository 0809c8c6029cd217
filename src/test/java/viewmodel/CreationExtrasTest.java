/*
 * Checks that an empty MutableCreationExtras equals EmptyCreationExtras.INSTANCE with the same
 * hash code, that adding an entry breaks that equality without filling the instance's map, and
 * that extras do not equal their own map.
 */
package viewmodel;

import static org.junit.Assert.*;

import org.junit.*;

public class CreationExtrasTest {
    @Test
    public void extrasCompareByEntriesAndCopiesStayApart() {
        MutableCreationExtras copy = new MutableCreationExtras();
        assertEquals(EmptyCreationExtras.INSTANCE, copy);
        assertEquals(EmptyCreationExtras.INSTANCE.hashCode(), copy.hashCode());
        copy.extras.put("key", 1);
        assertNotEquals(EmptyCreationExtras.INSTANCE, copy);
        assertTrue(EmptyCreationExtras.INSTANCE.extras.isEmpty());
        assertNotEquals(copy, copy.extras);
    }
}

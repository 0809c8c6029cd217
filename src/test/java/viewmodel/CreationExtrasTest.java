package viewmodel;

import static org.junit.Assert.*;

import org.junit.*;

public class CreationExtrasTest {
    @Test
    public void extrasCompareByEntriesAndCopiesStayApart() {
        MutableCreationExtras copy = new MutableCreationExtras();
        assertEquals(a_2.b, copy);
        assertEquals(a_2.b.hashCode(), copy.hashCode());
        copy.extras.put("key", 1);
        assertNotEquals(a_2.b, copy);
        assertTrue(a_2.b.extras.isEmpty());
        assertNotEquals(copy, copy.extras);
    }
}

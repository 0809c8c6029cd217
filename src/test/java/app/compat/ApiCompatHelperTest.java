/*
 * Checks that moveFileReplacing overwrites an existing target with the source's content, removes
 * the source, and returns false when there is no source left to move.
 */
package app.compat;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ApiCompatHelperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void moveReplacesTargetAndReportsFailure() throws Exception {
        File from = folder.newFile("new.json"), to = folder.newFile("old.json");
        Files.writeString(from.toPath(), "new");
        Files.writeString(to.toPath(), "old");
        assertTrue(ApiCompatHelper.moveFileReplacing(from, to));
        assertEquals("new", Files.readString(to.toPath()));
        assertFalse(from.exists());
        assertFalse(ApiCompatHelper.moveFileReplacing(from, to));
    }
}

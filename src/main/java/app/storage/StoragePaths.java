package app.storage;

import java.io.File;

public final class StoragePaths {

    /**
     * Where a package's icon is kept in the icon folder.
     */
    public static String pathFor(String folder, String packageName) {
        return new File(folder, packageName + ".png").getPath();
    }
}

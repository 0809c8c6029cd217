package animation;

import java.util.ArrayList;

public interface f_2 {
    void e(KeyPath keyPath, int index, ArrayList arrayList, KeyPath keyPath2);

    void h(Object obj, TypedHolder typedHolder);
}

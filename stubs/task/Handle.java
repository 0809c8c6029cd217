// Stand-in for a library-internal handle made for a callback.
package task;

import callback.Handler;

public class Handle {
    public final Handler handler;

    public Handle(Handler handler) {
        this.handler = handler;
    }
}

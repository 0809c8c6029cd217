// Stand-in for a remote-config library's holder built around a selector.
package config;

import support.Selector;

public final class ConfigHolder {
    public final Selector selector;

    public ConfigHolder(Selector selector) {
        this.selector = selector;
    }
}

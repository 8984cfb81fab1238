// Stand-in for the reader that CraftBukkit ships in its jline copy: a reader over an input stream.
package org.bukkit.craftbukkit.libs.jline.internal;

import java.io.InputStream;

public class InputStreamReader extends java.io.InputStreamReader {
    public InputStreamReader(InputStream in) {
        super(in);
    }
}

/** Job tests: the app from its launcher, with the backend replacement, drawn with native graphics. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package jobs;

import org.robolectric.annotation.GraphicsMode;

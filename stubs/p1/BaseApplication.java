// Stand-in for the minified Application base class that App extends (an outside library's
// Application subclass); plain, it adds nothing to android.app.Application.
package p1;

import android.app.Application;

public class BaseApplication extends Application {
}

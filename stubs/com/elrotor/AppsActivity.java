// Stand-in for the "more apps" cross-promotion screen (an ad service, not served here): a plain
// activity.
package com.elrotor;

import android.app.Activity;

public class AppsActivity extends Activity {
}

/*
 * Launches the app as a Capacitor bridge activity with no added behavior.
 */
package app.quavevel.closet;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}

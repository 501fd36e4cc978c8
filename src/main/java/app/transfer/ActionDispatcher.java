package app.transfer;

import android.os.Build;

/**
 * Handler for emitted values; {@code kind} selects what is done with each value
 * and {@code target} is the object it acts on.
 */
public final class ActionDispatcher implements I2.f_2 {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object f(Object value, n2.d_2 continuation) {
        j2.m_2 unit = j2.m_2.a;
        Object target = this.target;
        // Every branch returns the same unit value. The value's runtime type must match kind, or
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                p.i_2 event = (p.i_2) value;
                P.q_2 queue = (P.q_2) target;
                // Three event types are added to the queue as they are, and four others remove the
                // object held in their field a. Any other value is ignored.
                if (event instanceof p.g_2) {
                    queue.add(event);
                } else if (event instanceof p.h_2) {
                    queue.remove(((p.h_2) event).a);
                } else if (event instanceof p.d_2) {
                    queue.add(event);
                } else if (event instanceof p.e_2) {
                    queue.remove(((p.e_2) event).a);
                } else if (event instanceof p.l_2) {
                    queue.add(event);
                } else if (event instanceof p.m_2) {
                    queue.remove(((p.m_2) event).a);
                } else if (event instanceof p.k_2) {
                    queue.remove(((p.k_2) event).a);
                }
                return unit;
            }
            case 1: {
                boolean transferring = ((Boolean) value).booleanValue();
                android.app.Application app = (android.app.Application) target;
                String tag = "ZipSend.KeepAlive";
                // True starts the keep-alive foreground service and false stops it.
                if (transferring) {
                    int i = com.veltaza.zipsend.service.TransferKeepAliveService.k;
                    w2.i_2.e(app, "context");
                    android.content.Intent intent = new android.content.Intent(app, com.veltaza.zipsend.service.TransferKeepAliveService.class);
                    try {
                        // A failed start is only logged, so handling of later values goes on.
                        app.startForegroundService(intent);
                    } catch (Exception e) {
                        android.util.Log.w(tag, "Failed to start keep-alive service: " + e.getMessage());
                    }
                } else {
                    int i = com.veltaza.zipsend.service.TransferKeepAliveService.k;
                    w2.i_2.e(app, "context");
                    android.content.Intent intent = new android.content.Intent(app, com.veltaza.zipsend.service.TransferKeepAliveService.class);
                    try {
                        // Any exception from stopping is dropped without logging, unlike the start
                        // path.
                        app.stopService(intent);
                    } catch (Exception ignored) {
                    }
                }
                return unit;
            }
            case 2: {
                float x = ((Number) value).floatValue();
                ((q0.F0_2) target).i.h(x);
                return unit;
            }
            default: {
                j2.m_2 signal = (j2.m_2) value;
                x.t_2 host = (x.t_2) target;
                // The call runs only on API level 34 or higher. Lower levels do nothing with the
                // value.
                if (Build.VERSION.SDK_INT >= 34) {
                    x.i_2.a.a(host.u(), (android.view.View) host.j);
                } else {
                    host.getClass();
                    // no-op on API < 34
                }
                return unit;
            }

        }
    }
}

/*
 * Callback with one method that receives a SessionManager instance.
 */
package app.boarding;

public interface ResultListener {
    void onResult(app.session.SessionManager data);
}

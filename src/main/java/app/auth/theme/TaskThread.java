/*
 * Thread whose final run calls runTask and swallows any Throwable, so a failing task ends
 * silently.
 */
package app.auth.theme;

public abstract class TaskThread extends Thread {

    public TaskThread(String name) {
        super(name);
    }

    @Override
    public final void run() {
        try {
            runTask();
        } catch (Throwable ignore) {
        }
    }

    protected abstract void runTask();
}

/*
 * Stand-in for the printer SDK's callback (net.posprinter is not served): the outcome of a
 * connect or send.
 */
package net.posprinter.posprinterface;

public interface TaskCallback {
    void OnSucceed();

    void OnFailed();
}

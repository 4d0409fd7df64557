/*
 * Stand-in for the printer SDK's data source (net.posprinter is not served): the commands to send,
 * in order.
 */
package net.posprinter.posprinterface;

import java.util.List;

public interface ProcessData {
    List<byte[]> processDataBeforeSend();
}

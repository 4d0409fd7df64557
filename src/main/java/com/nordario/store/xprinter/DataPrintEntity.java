/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.nordario.store.xprinter;

public class DataPrintEntity {
}

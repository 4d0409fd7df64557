/*
 * Declares a package-private type with no fields, held by Order.
 */
package com.nordario.store.xprinter.orderitem;

class PrescriptionOrderVO {
}

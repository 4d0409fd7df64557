package com.nordario.store.xprinter.orderitem;

/**
 * <p>处方下药品</p>
 *
 */
class PrescriptionDrugVO {
}

package Interfaces;

/**
 * The pesticide detail editing lives in ParametreJFrame's pesticide panel, which logs its errors
 * under this class's name.
 */
public class PesticidesDetailForm {
}

package com.dortelor.megaofis;

/**
 * Opening screen object that MainActivity holds in a field; nothing else uses it.
 */
public class acilis {
}

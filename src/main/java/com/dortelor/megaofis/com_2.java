package com.dortelor.megaofis;

/**
 * Globex contact screen: comkhan's screen with Globex's address, e-mail and phone number.
 */
public class com_2 extends comkhan {
	public com_2() {
		iletisim = new String[] {"Globex Kule Kat:5, Beşiktaş, İstanbul", "bilgi@globex.example", "0212 555 01 02"};
	}
}

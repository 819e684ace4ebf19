package com.dortelor.megaofis;

/**
 * One row of Liste: a title, a description and a drawable id. The first number is kept as given.
 */
public class list {
	int sira;
	String listAdi;
	String aciklama;
	int listGorsel;

	public list(int sira, String listAdi, String aciklama, int listGorsel) {
		this.sira = sira;
		this.listAdi = listAdi;
		this.aciklama = aciklama;
		this.listGorsel = listGorsel;
	}

	public String getlistAdi() {
		return listAdi;
	}

	public String getAciklama() {
		return aciklama;
	}

	public int getlistGorsel() {
		return listGorsel;
	}
}

/*
 * Loads a level layout from the asset map/map<pMap>.xml and adds one Items entry, in document
 * order, for each item element, using its X, Y and name attributes.
 */
package com.rennodor.ui;

import com.rennodor.common.Share;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class UiMap {

	ArrayList<Items> items = new ArrayList<Items>();

	public UiMap(int pMap) throws IOException, ParserConfigurationException, SAXException {
		// lay file xml lưu XML
		InputStream in = Share.activity.getAssets().open("map/map" + pMap + ".xml");

		NodeList item;
		try {
			item = DocumentBuilderFactory.newInstance()
					.newDocumentBuilder().parse(in, null)
					.getElementsByTagName("item");
		} finally {
			// The stream is closed in finally, so it is released even when parsing throws.
			in.close();
		}

		for (int i = 0; i < item.getLength(); i++) {
			// A non-numeric X or Y makes parseFloat throw, which aborts the constructor.
			float x = Float.parseFloat(((Element) item.item(i))
					.getAttribute("X"));
			float y = Float.parseFloat(((Element) item.item(i))
					.getAttribute("Y"));
			String name = ((Element) item.item(i)).getAttribute("name");
			items.add(new Items(x, y, name));
		}
	}
}

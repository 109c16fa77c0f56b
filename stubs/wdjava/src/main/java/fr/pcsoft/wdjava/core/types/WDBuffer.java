// Stand-in for the generator's runtime: a binary buffer (text goes in and out as UTF-8).
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet
{
	private byte[] m_octets = new byte[0];

	public WDBuffer() {}
	public WDBuffer(byte[] octets) { m_octets = octets; }

	public byte[] getOctets() { return m_octets; }

	public String getString() { return new String(m_octets, StandardCharsets.UTF_8); }

	public void setValeur(Object valeur)
	{
		WDObjet v = of(valeur).getValeur();
		m_octets = v instanceof WDBuffer ? ((WDBuffer) v).m_octets : v.getString().getBytes(StandardCharsets.UTF_8);
	}
}

// Stand-in for the generator's runtime: zip archives (open, extract everything, close) through java.util.zip; 0 means success.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPIZip
{
	private static final int ERR_OUVERTURE = 1, ERR_NON_OUVERTE = 2, ERR_EXTRACTION = 3;
	private static final Map<String, ZipFile> s_archives = new ConcurrentHashMap<>();

	/** Opens the archive file under the name nom (the mode is not used). */
	public static WDObjet zipOuvre(String nom, String chemin, int mode)
	{
		try
		{
			ZipFile ancienne = s_archives.put(nom, new ZipFile(WDAPIFichier.cheminReel(chemin)));
			if (ancienne != null) ancienne.close();
			return new WDEntier(0);
		}
		catch (IOException e) { return new WDEntier(ERR_OUVERTURE); }
	}

	/** Extracts every entry under the folder, with the entry's own subfolders, replacing the files already there. */
	public static WDObjet zipExtraitTout(String nom, WDObjet dossier, int options)
	{
		ZipFile zip = s_archives.get(nom);
		if (zip == null) return new WDEntier(ERR_NON_OUVERTE);
		File racine = new File(WDAPIFichier.cheminReel(dossier.getString()));
		byte[] tampon = new byte[65536];
		try
		{
			for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); )
			{
				ZipEntry entree = e.nextElement();
				File f = new File(racine, entree.getName());
				if (entree.isDirectory()) { f.mkdirs(); continue; }
				f.getParentFile().mkdirs();
				try (InputStream in = zip.getInputStream(entree); OutputStream out = new FileOutputStream(f))
				{
					for (int n; (n = in.read(tampon)) > 0; ) out.write(tampon, 0, n);
				}
			}
			return new WDEntier(0);
		}
		catch (IOException e) { return new WDEntier(ERR_EXTRACTION); }
	}

	public static void zipFerme(String nom)
	{
		ZipFile zip = s_archives.remove(nom);
		try { if (zip != null) zip.close(); }
		catch (IOException e) {}
	}

	public static WDObjet zipMsgErreur(int code)
	{
		switch (code)
		{
			case 0: return new WDChaineU("");
			case ERR_OUVERTURE: return new WDChaineU("O arquivo não existe ou não é um arquivo zip válido.");
			case ERR_NON_OUVERTE: return new WDChaineU("O arquivo zip não está aberto.");
			default: return new WDChaineU("Não foi possível extrair o arquivo zip.");
		}
	}
}

// Stand-in for the generator's runtime: files and folders ("/mnt/sdcard/..." paths resolve under the external storage).
package fr.pcsoft.wdjava.api;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Pattern;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIFichier
{
	private static final String SDCARD = "/mnt/sdcard";

	/** The device path of a path the code names: "/mnt/sdcard/..." goes under Environment.getExternalStorageDirectory(). */
	public static String cheminReel(String chemin)
	{
		if (chemin.equals(SDCARD) || chemin.startsWith(SDCARD + "/"))
			return Environment.getExternalStorageDirectory().getPath() + chemin.substring(SDCARD.length());
		return chemin;
	}

	private static File fichier(String chemin) { return new File(cheminReel(chemin)); }

	/** The app's data folder (its files dir), without a trailing separator. */
	public static WDObjet fRepDonnees() { return new WDChaineU(WDContexte.getContexteAppli().getFilesDir().getPath()); }

	/** No file is ever opened by handle (fOuvre), so there is nothing to close. */
	public static void fFerme(int canal) {}

	public static WDObjet fRepertoireExiste(String chemin) { return new WDBooleen(fichier(chemin).isDirectory()); }

	public static WDObjet fRepCree(String chemin)
	{
		File f = fichier(chemin);
		return new WDBooleen(f.mkdirs() || f.isDirectory());
	}

	/** Removes the folder with everything in it. */
	public static WDObjet fRepSupprime(String chemin, int options) { return new WDBooleen(supprimer(fichier(chemin))); }

	/**
	 * fRepSupprime ignores its options here, so the folder always goes with everything in it,
	 * unlike the real function, which needs its recursive option to remove a non-empty folder.
	 */
	private static boolean supprimer(File f)
	{
		File[] contenu = f.listFiles();
		if (contenu != null) for (File c : contenu) supprimer(c);
		return f.delete();
	}

	/**
	 * The files of the folder matching the name pattern (* and ?, without case), not the subfolders: each path as the
	 * code names it (folder given + name), sorted, separated by CR LF, no trailing separator; "" when none.
	 */
	public static WDObjet fListeFichier(String motif, WDObjet options)
	{
		// options is never read, so subfolders are never searched, even where the real function
		// would search them because its recursive option was passed.
		int i = motif.lastIndexOf('/');
		String dossier = i < 0 ? "." : motif.substring(0, i), nom = motif.substring(i + 1);
		StringBuilder re = new StringBuilder();
		for (char c : nom.toCharArray()) re.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
		Pattern p = Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
		File[] fichiers = fichier(dossier).listFiles(f -> f.isFile() && p.matcher(f.getName()).matches());
		if (fichiers == null) return new WDChaineU("");
		Arrays.sort(fichiers);
		StringBuilder sb = new StringBuilder();
		for (File f : fichiers) sb.append(sb.length() == 0 ? "" : "\r\n").append(i < 0 ? "" : dossier + "/").append(f.getName());
		return new WDChaineU(sb.toString());
	}

	/** Option 4: the file's name, without its folder and without its extension. */
	public static WDObjet fExtraitChemin(String chemin, int options)
	{
		// This stub throws for any option other than 4, while the real fExtraitChemin accepts
		// other options and their combinations.
		if (options != 4) throw new UnsupportedOperationException("fExtraitChemin " + options);
		String nom = chemin.substring(Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\')) + 1);
		int point = nom.lastIndexOf('.');
		return new WDChaineU(point < 0 ? nom : nom.substring(0, point));
	}

	/** The file's content; an empty buffer when it can't be read. */
	public static WDBuffer fChargeBuffer(String chemin)
	{
		File f = fichier(chemin);
		try (DataInputStream in = new DataInputStream(new FileInputStream(f)))
		{
			byte[] octets = new byte[(int) f.length()];
			in.readFully(octets);
			return new WDBuffer(octets);
		}
		catch (IOException e) { return new WDBuffer(); }
	}

	public static WDObjet fSauveBuffer(String chemin, WDObjet buffer)
	{
		WDObjet v = buffer.getValeur();
		byte[] octets = v instanceof WDBuffer ? ((WDBuffer) v).getOctets() : v.getString().getBytes(StandardCharsets.UTF_8);
		try (OutputStream out = new FileOutputStream(fichier(chemin)))
		{
			out.write(octets);
			return new WDBooleen(true);
		}
		catch (IOException e) { return new WDBooleen(false); }
	}

	public static WDObjet fSupprime(String chemin) { return new WDBooleen(fichier(chemin).delete()); }
}

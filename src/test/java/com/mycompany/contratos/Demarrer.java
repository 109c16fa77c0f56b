/*
 * Runs the app once under Robolectric and prints every field of the first window it shows. The
 * custom runner picks which of the two tests runs on this machine. Both tests start through
 * Driver.demarrer and print through imprimir. The drawing test also renders the window's decor
 * view into a bitmap and writes it as a PNG. A failure while drawing is only printed, so the test
 * still passes.
 */
package com.mycompany.contratos;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.Description;
import org.junit.runner.manipulation.Filter;
import org.junit.runner.manipulation.NoTestsRemainException;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Starts the app on a 360x640 dp screen and prints the first window's fields with their texts; where Robolectric
 * can draw (its native graphics: Linux x86_64, macOS, Windows), saves the window as target/principal.png.
 * Run: mvn -B test -Dtest=Demarrer
 */
@RunWith(Demarrer.Executeur.class)
@Config(qualifiers = "w360dp-h640dp")
public class Demarrer
{
	/** Keeps the drawing test where native graphics exist, the other one elsewhere. */
	public static class Executeur extends RobolectricTestRunner
	{
		public Executeur(Class<?> classe) throws InitializationError
		{
			super(classe);
			String os = System.getProperty("os.name").toLowerCase(), arch = System.getProperty("os.arch");
			// Native graphics are assumed on any macOS, and elsewhere only on x86_64 (the JVM
			// reports it as amd64 or x86_64), so an ARM Linux machine gets natif false.
			boolean natif = os.contains("mac") || arch.equals("amd64") || arch.equals("x86_64");
			try
			{
				// The filter is applied inside the constructor, after super, so the test list is
				// already narrowed when the runner starts running it.
				filter(new Filter()
				{
					// A class-level description has no method name and always passes; without
					// that, the whole class would be filtered away. A method runs only when
					// carrying @GraphicsMode matches natif, so exactly one of janela and
					// janelaEImagem runs.
					public boolean shouldRun(Description d) { return d.getMethodName() == null || (d.getAnnotation(GraphicsMode.class) != null) == natif; }
					public String describe() { return "graphics"; }
				});
			}
			catch (NoTestsRemainException e) { throw new InitializationError(e); }
		}
	}

	/**
	 * Runs only where native graphics are missing: it prints the field listing and draws nothing.
	 */
	@Test
	public void janela()
	{
		imprimir(Driver.demarrer());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void janelaEImagem()
	{
		Driver d = Driver.demarrer();
		imprimir(d);
		try
		{
			View v = d.activite().getWindow().getDecorView();
			// The size comes from the decor view as laid out by setup. A zero width or height
			// makes createBitmap throw IllegalArgumentException, which the RuntimeException branch
			// reports.
			Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			v.draw(new Canvas(b));
			File f = new File("target/principal.png");
			// The path is relative to the JVM's working directory. If the target folder is
			// missing, FileOutputStream throws an IOException, which is caught below.
			try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
			System.out.println("Imagem da janela: " + f.getAbsolutePath() + " (" + b.getWidth() + "x" + b.getHeight() + ")");
		}
		catch (IOException | RuntimeException | LinkageError e)
		{
			// LinkageError covers native graphics code that fails to load. Every failure ends here
			// as a printed line, so the test keeps its field listing and passes.
			System.out.println("Sem imagem (" + e + ")");
		}
	}

	/**
	 * Prints one line per field of the window in front: its name padded to 12 characters, the
	 * simple name of its class's superclass padded to 14, visível or oculto padded to 8, then the
	 * quoted text.
	 */
	private static void imprimir(Driver d)
	{
		System.out.println("Janela " + d.nomFenetre() + ":");
		for (WDChamp c : d.fenetre().getChamps())
		{
			String texte;
			// Driver.texte throws AssertionError for a field that holds no TextView; such a field
			// prints an empty text column instead of stopping the listing. Newlines are escaped so
			// each field stays on one line.
			try { texte = "\"" + d.texte(c.getNom()).replace("\n", "\\n") + "\""; }
			catch (AssertionError e) { texte = ""; }
			System.out.printf("  %-12s %-14s %-8s %s%n", c.getNom(), c.getClass().getSuperclass().getSimpleName(),
					d.visible(c.getNom()) ? "visível" : "oculto", texte);
		}
	}
}

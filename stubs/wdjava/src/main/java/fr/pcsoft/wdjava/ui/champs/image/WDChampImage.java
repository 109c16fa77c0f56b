// Stand-in for the generator's runtime: an image field (ImageView); its value is the designer's image path.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp
{
	public void setTransparence(int transparence) {}
	public void setParamImage(int mode, int a, boolean b, int c) {}
	public void setSymetrie(int symetrie) {}
	public void setZoneClicage(boolean zone) {}
	public void setPCodeMultitouch(boolean multitouch) {}
	public void setChargementEnTacheDeFond(boolean tacheDeFond) {}
	public void setOrientationExif(boolean exif) {}
	public void setParamAnimation(boolean animation, int duree, boolean a, boolean b) {}
	public void setAnimationInitiale(boolean animation) {}

	protected View creerVue(Context contexte)
	{
		ImageView i = new ImageView(contexte);
		i.setScaleType(ImageView.ScaleType.FIT_XY);
		return i;
	}

	protected void appliquer(View vue)
	{
		super.appliquer(vue);
		((ImageView) vue).setImageDrawable(image(vue.getContext(), m_valeur));
	}
}

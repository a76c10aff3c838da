/*
 * Specializes the licensing library's activation dialog for this application. It supplies the
 * title, product name, full version string and a banner with a green tint and icon, plus the app
 * preferences and the preference keys for the license directory, license server and server
 * password.
 */
package merlin.gui;

import common.PathfinderLM;

import java.awt.Color;

import javax.swing.JFrame;

import merlin.Intl;
import merlin.MerlinApp;
import merlin.MerlinPrefs;
import merlin.Version;

import thunderheadeng.license3.TopBanner;

public class ActivationDlg extends thunderheadeng.license3.ActivationDlg {

	private static final long serialVersionUID = 128935243219437023L;

	public ActivationDlg(JFrame owner, PathfinderLM lm) {
		super(owner,  lm,
			Intl.intl("Licensing and Activation"), "Pathfinder", Version.FULL_NAME,
			new TopBanner(
					Version.FULL_NAME, "",
					new Color(0.61f, 0.93f, 0.76f),
					guiUtil.loadMerlinIcon("pathfinder_40x40.png")),
			MerlinApp.getApp().getPrefs(),
			MerlinPrefs.KEY_LICENSEDIR_PROP,
			MerlinPrefs.KEY_LICENSESERVER_PROP,
			MerlinPrefs.KEY_LICENSESERVERPWD_PROP);
		
	}

}

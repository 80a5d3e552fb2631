/*
 * Component factory selected by type. Type 0 reads one platform fact from the Context: target SDK,
 * minimum SDK, device form factor or installer package. It returns that fact as a LibraryVersion
 * under this name. Any other type delegates to a wrapped factory inside a named trace section.
 */
package app.libraries;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Trace;

import app.components.Component;
import app.components.ComponentHolder;
import app.deps.DependencyFlag;
import container.GroupProfileBinding;

import com.google.firebase.FirebaseCommonRegistrar;

public final class PlatformInfoRegistrar implements Component {
	public final String name;
	public final Object data;
	public final int type;

	public PlatformInfoRegistrar(String name, int type, Object data) {
		this.type = type;
		this.name = name;
		this.data = data;
	}

	@Override
	public final Object create(GroupProfileBinding container) {
		String value;
		switch (type) {

			// any type other than 0 runs the wrapped factory inside a trace section
			default:
				ComponentHolder holder = (ComponentHolder) data;
				try {
					Trace.beginSection(name);
					Object obj = holder.factory.create(container);
					return obj;
				} finally {
					Trace.endSection();
				}
			case 0:
				ComponentDefinition combineFactories = (ComponentDefinition) data;
				Context context = (Context) container.get(Context.class);
				switch (((DependencyFlag) combineFactories).kind) {
					case 8:
						ApplicationInfo applicationInfo = context.getApplicationInfo();
						// A missing ApplicationInfo yields an empty string, never null, so the
						// LibraryVersion constructor does not throw.
						value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
						break;
					case 9:
						ApplicationInfo applicationInfo2 = context.getApplicationInfo();
						value = applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
						break;
					case 10:
						value = "";
						int level = Build.VERSION.SDK_INT;
						// Checked in order TV, watch, automotive, then embedded on API 26 and
						// above. The first match wins; no match leaves "".
						if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
							value = "tv";
							break;
						} else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
							value = "watch";
							break;
						} else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
							value = "auto";
							break;
						} else if (level >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
							value = "embedded";
						}
						break;
					default:
						PackageManager packageManager = context.getPackageManager();
						// A null installer is reported as an empty string; otherwise the name is
						// passed through FirebaseCommonRegistrar.a.
						String installerPackageName = packageManager.getInstallerPackageName(context.getPackageName());
						value = "";
						if (installerPackageName != null) {
							value = FirebaseCommonRegistrar.a(installerPackageName);
						}
						break;
				}
				return new LibraryVersion(name, value);
		}
	}
}

/*
 * Builds and runs a live wallpaper scene described by an extracted resource pack.
 * onCreateEngineOptions extracts the bundled wallpaper.ld pack when needed, loads the scene
 * parameters for the current mode into ResourceManager, derives scale factors from the screen and
 * design size, and creates the camera. createScene then reads the background, decoration and touch
 * effect sections of those same parameters, attaches the resulting entities and starts a
 * SceneThread. The GameContext and ResourceManager singletons carry the engine, scene, camera and
 * parameters between these steps, so the parameters must be loaded before createScene runs.
 */
package co.jaldera.livewallpaper.ld73214.wallpaper;

import app.wallpaper.live.engine.EffectLoader;
import app.scene.SceneFactory;
import app.scene.background.BackgroundInfo;
import app.scene.background.BackgroundImage;
import app.scene.background.ParallaxLayer;
import app.core.context.GameContext;
import app.engine.core.runtime.context.ResourceManager;
import app.engine.core.runtime.context.SceneLoader;
import app.engine.core.runtime.context.SceneThread;
import app.scene.decoration.SpriteData;
import app.scene.decoration.SpriteDefinition;
import app.scene.decoration.sprite.SpriteLoader;
import app.effect.config.EffectItem;
import app.engine.core.runtime.loader.SceneParamsLoader;
import app.scene.decoration.Decoration;
import app.scene.base.EffectSource;
import app.scene.base.ParticleUnits;
import app.scene.base.SceneParams;
import app.engine.core.runtime.text.FontDefinition;
import app.scene.text.TextItem;
import app.engine.core.runtime.text.TextDefinition;
import app.engine.core.runtime.text.parser.TextParser;
import app.engine.core.runtime.touch.TouchEffectConfig;
import app.engine.core.runtime.touch.TouchEffectListener;
import app.scene.util.StringUtils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.opengl.GLES20;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import co.jaldera.livewallpaper.ld73214.R;
import co.jaldera.livewallpaper.ld73214.FileUtils;
import co.jaldera.livewallpaper.ld73214.diy.DiyPathHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.andengine.c.c.a.f;
import org.andengine.c.c.e;

public class LDLivewWallpaperService extends BaseWallpaperService {
	
	/**
	 * Display size in pixels, filled in by onCreateEngineOptions and used for the scale factors
	 * and the camera.
	 */
	private float screenWidth = 0;
	private float screenHeight = 0;
	/**
	 * Created when the service object is built, and handed to GameContext in
	 * onCreateEngineOptions.
	 */
	private Handler handler = new Handler();
	/**
	 * Copies a bundled asset to a file path, replacing any existing content. The asset is opened
	 * first, so a missing asset returns false without touching the target. Any IOException is
	 * printed and yields false, which may leave a partly written file, and true is returned only
	 * after the whole stream has been copied.
	 */
	private boolean copyAssetToFile(String assetfile, String targetfile) {
		try {
			InputStream is = getAssets().open(assetfile);
			File tgf = new File(targetfile);
			if (!tgf.exists()) {
				tgf.createNewFile();
			}
			FileOutputStream fos = new FileOutputStream(tgf);
			int b = 0;
			// A 100 KiB read buffer; each write uses only the b bytes actually read, so a short
			// final chunk is copied exactly. Both streams are closed, also on an error.
			byte[] buf = new byte[102400];
			try (is; fos) {
				while ((b = is.read(buf)) != -1) {
					fos.write(buf, 0, b);
					fos.flush();
				}
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
	@Override
	protected final void loadResources() {

		// Stores the inherited game engine in GameContext; createScene reads it back through
		// getEngine, so it depends on this having run.
		GameContext.getInstance().setEngine(game);

	}

	@Override
	protected final e createScene() {
		// The SceneLoader is shared through a static field and created only on the first call;
		// later calls reuse it.
		if (SceneLoader.instance == null) {
			SceneLoader.instance = new SceneLoader();
		}
		SceneLoader loader = SceneLoader.instance;
		e scene = new e();
		org.andengine.b.a_2 engine = GameContext.getInstance().getEngine();
		// The scene is registered before any part of it is built, so the touch sprite attach
		// further down, which goes through GameContext.getScene, reaches this same scene.
		GameContext.getInstance().setScene(scene);
		SceneParams sceneParams = ResourceManager.getInstance().sceneParams;

		// background
		BackgroundInfo backgroundConfig = (BackgroundInfo) sceneParams.getSection("background");
		org.andengine.c.c.a.b background;
		// With no type set, the first layer is used as a static image unless the section is marked
		// empty. A type other than AutoParallaxBackground gives no background at all, and nothing
		// is attached in either null case.
		if (!StringUtils.isNotEmpty(backgroundConfig.type)) {
			if (!backgroundConfig.empty) {
				background = ((BackgroundImage) backgroundConfig.layers.get(0)).createEntity(engine);
			} else {
				background = null;
			}
		} else if (backgroundConfig.type.equals("AutoParallaxBackground")) {
			// The duration and each layer's scaleFactor are parsed as floats, so a non-numeric
			// value throws NumberFormatException and stops the scene build.
			float speed = Float.valueOf(backgroundConfig.duration);
			org.andengine.c.c.a.e parallaxBackground = new org.andengine.c.c.a.a_2(speed);
			for (ParallaxLayer layer : (ArrayList<ParallaxLayer>) backgroundConfig.parallaxLayers) {
				float factor = Float.valueOf(layer.scaleFactor);
				org.andengine.c.e.e sprite = SceneFactory.createSprite(engine, layer.spritePath,
						new ParticleUnits(layer.offsetX, layer.offsetY));
				// Only the exact string "true" turns fitting on; the factor passed to sprite.d is
				// engine.e().f() divided by the sprite's z() value, so 1920 over 960 gives 2.
				if (StringUtils.isNotEmpty(layer.fitHeight) && layer.fitHeight.equals("true")) {
					float height = sprite.z();
					sprite.d(0.0F, 0.0F);
					sprite.d(engine.e().f() / height);
				}
				f parallaxEntity = new f(factor, sprite);
				parallaxBackground.a.add(parallaxEntity);
				// Each layer is appended to list a and counter b is raised with it, which keeps
				// the two in step.
				parallaxBackground.b++;
			}
			background = parallaxBackground;
		} else {
			background = null;
		}
		if (background != null) {
			scene.a(background);
		}

		// decorations
		ArrayList decorations = ((Decoration) sceneParams.getSection("decoration")).items;
		ArrayList entities = new ArrayList<>();
		for (EffectSource decoration : (ArrayList<EffectSource>) decorations) {
			// Decorations are built in config order; a type not handled below is skipped without
			// error.
			switch (decoration.getType()) {
			case Sprite: {
				SpriteData spriteDecoration = (SpriteData) decoration;
				String path = spriteDecoration.spritePath + "/Sprite.xml";
				ParticleUnits position = new ParticleUnits(spriteDecoration.positionX, spriteDecoration.positionY);
				String width = spriteDecoration.width;
				String height = spriteDecoration.height;
				SpriteDefinition definition = SpriteLoader.load(path);
				org.andengine.c.e.e sprite = definition.createSprite(engine, position, width, height);
				// The sprite is registered in SceneFactory's sprites under its definition name, as
				// well as being queued for attaching.
				SceneFactory.getInstance().sprites.put(definition.name, sprite);
				entities.add(sprite);
				break;
			}
			case Effect: {
				entities.add(((EffectItem) decoration).createEffect(engine));
				break;
			}
			case Text: {
				TextItem textDecoration = (TextItem) decoration;
				String path = textDecoration.path + "/Text.xml";
				ParticleUnits position = new ParticleUnits(textDecoration.x, textDecoration.y);
				TextDefinition definition = TextParser.parse(path);
				int x = position.getX();
				int y = position.getY();
				FontDefinition font = definition.font;
				// The font size must be an integer string and the color a string Color.parseColor
				// accepts, such as "#FF0000"; otherwise an exception ends the scene build.
				int size = Integer.valueOf(font.size);
				int color = Color.parseColor(font.color);
				// Font textures default to 256 by 256, and each dimension is replaced only when
				// the font gives a non-empty value.
				int textureWidth = 256;
				int textureHeight = 256;
				if (StringUtils.isNotEmpty(font.textureWidth)) {
					textureWidth = Integer.valueOf(font.textureWidth);
				}
				if (StringUtils.isNotEmpty(font.textureHeight)) {
					textureHeight = Integer.valueOf(font.textureHeight);
				}
				org.andengine.opengl.a.a_2 textFont;
				// A font file path wins over family and style. Otherwise the names map to the
				// built-in typefaces and styles, and any unmatched name falls back to DEFAULT and
				// NORMAL.
				if (StringUtils.isNotEmpty(font.fontFile)) {
					textFont = org.andengine.opengl.a.b.a(engine.h(), engine.g(), textureWidth, textureHeight,
							org.andengine.opengl.c.f.b, Typeface.createFromFile(font.fontFile), size, color);
				} else {
					org.andengine.opengl.a.c fontManager = engine.h();
					org.andengine.opengl.c.e textureManager = engine.g();
					org.andengine.opengl.c.f textureOptions = org.andengine.opengl.c.f.b;
					Typeface typeface = Typeface.DEFAULT;
					if (font.family.equals("Default")) {
						typeface = Typeface.DEFAULT;
					} else if (font.family.equals("DefaultBold")) {
						typeface = Typeface.DEFAULT_BOLD;
					} else if (font.family.equals("Monospace")) {
						typeface = Typeface.MONOSPACE;
					} else if (font.family.equals("SansSerif")) {
						typeface = Typeface.SANS_SERIF;
					} else if (font.family.equals("Serif")) {
						typeface = Typeface.SERIF;
					}
					int style = Typeface.NORMAL;
					if (font.style.equals("Bold")) {
						style = Typeface.BOLD;
					} else if (font.style.equals("BoldItalic")) {
						style = Typeface.BOLD_ITALIC;
					} else if (font.style.equals("Italic")) {
						style = Typeface.ITALIC;
					} else if (font.style.equals("Normal")) {
						style = Typeface.NORMAL;
					}
					textFont = org.andengine.opengl.a.b.a(fontManager, textureManager, textureWidth, textureHeight,
							textureOptions, Typeface.create(typeface, style), size, color);
				}
				textFont.b.f();
				textFont.a.a(textFont);
				org.andengine.c.f.b_2 text;
				// Only the "Normal" and "Ticker" types are handled; any other type shows no text. For
				// Ticker, the options object is cast to the ticker's options type.
				if (definition.type.equals("Normal")) {
					text = new org.andengine.c.f.b_2(x, y, textFont, definition.text,
							definition.textOptions.create(definition.type), engine.f());
				} else if (definition.type.equals("Ticker")) {
					text = new org.andengine.c.f.d(x, y, textFont, definition.text,
							(org.andengine.c.f.e) definition.textOptions.create(definition.type), engine.f());
				} else {
					text = null;
				}
				if (text == null) {
					break;
				}
				// Standard alpha blending, so transparent font pixels let the scene behind them
				// show through.
				text.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				entities.add(text);
				break;
			}
			default:
				break;
			}
		}
		// Attach order is decorations in config order, then SceneFactory's unlocker sprites, then
		// its effects. buildEffects may return null, but buildSprites is iterated directly.
		for (org.andengine.c.a_2 entity : (ArrayList<org.andengine.c.a_2>) entities) {
			scene.b(entity);
		}
		for (org.andengine.c.e.e sprite : (ArrayList<org.andengine.c.e.e>) SceneFactory.buildSprites(engine, sceneParams)) {
			scene.b(sprite);
		}
		ArrayList extraEntities = SceneFactory.buildEffects(engine, sceneParams);
		if (extraEntities != null) {
			for (org.andengine.c.b.a_2 entity : (ArrayList<org.andengine.c.b.a_2>) extraEntities) {
				scene.b(entity);
			}
		}

		// touch effect
		TouchEffectConfig touchEffect = (TouchEffectConfig) sceneParams.getSection("toucheffect");
		TouchEffectListener touchListener;
		// A listener is installed only when the section is not empty and names a path. A Sprite
		// type loads Sprite.xml from that path and attaches the sprite to the scene at once, and
		// Particle loads Effect.xml; any other type still gets a listener with neither set.
		if (touchEffect.empty) {
			touchListener = null;
		} else if (!StringUtils.isNotEmpty(touchEffect.path)) {
			touchListener = null;
		} else {
			if (touchEffect.type.equals("Sprite")) {
				touchEffect.sprite = SceneFactory.createSprite(engine, touchEffect.path + "/Sprite.xml",
						new ParticleUnits());
				touchEffect.sprite.a(false);
				GameContext.getInstance().getScene().b(touchEffect.sprite);
			} else if (touchEffect.type.equals("Particle")) {
				touchEffect.particleEffect = EffectLoader.loadEffect(engine, touchEffect.path + "/Effect.xml");
			}
			touchListener = new TouchEffectListener(touchEffect);
		}
		if (touchListener != null) {
			scene.a(touchListener);
		}
		// A new SceneThread is started on every call, and the loader's sceneThread field is
		// pointed at it.
		loader.sceneThread = new SceneThread(loader, scene);
		loader.sceneThread.start();
		return scene;
	}

	@Override
	protected final synchronized void onResume () {
		super.onResume();
		// Runs after the base class has shown the ad overlay, reported to analytics and possibly
		// requested an interstitial.
		this.game.b();
	}

	@Override
	protected final void onPause() {
		super.onPause();
		this.game.c();
	}
	
	@Override
	public final org.andengine.b.c.b onCreateEngineOptions() {
		
		// The pack is extracted when the folder or its resource/locker.xml is missing. The folder
		// is wiped first so that leftover files are not mixed into the new extraction. The
		// temporary copy is deleted afterwards. When the copy fails, the folder is left as it is.
		String currentWallpaperPath = getFilesDir()+ "/ldengine/wallpaper/";
		String currentWallpaperConfigPath = getFilesDir()+ "/ldengine/wallpaper/resource/locker.xml";
		File currentWallpaper = new File(currentWallpaperPath);	
		File currentWallpaperConfig = new File(currentWallpaperConfigPath);	
		if(	!currentWallpaper.exists()|| !currentWallpaperConfig.exists()){
			String wallpaperPackPath = getFilesDir()+ "/wallpaper.ld";
			String unzipFolderPath = getFilesDir()+ "/ldengine/wallpaper/";
			if (copyAssetToFile("wallpaper.ld",wallpaperPackPath )) {
				FileUtils.deleteRecursively(unzipFolderPath);
				FileUtils.unzip(wallpaperPackPath, unzipFolderPath);
			}
			// The pack copy is deleted whether or not the copy succeeded, so a partly written copy
			// does not remain.
			new File(wallpaperPackPath).delete();
		}	
		final WindowManager manager = (WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		final DisplayMetrics metrics = new DisplayMetrics();
		manager.getDefaultDisplay().getMetrics(metrics);
		int w = metrics.widthPixels;
		int h = metrics.heightPixels;

		this.screenWidth = w;
		this.screenHeight = h;
		GameContext.getInstance().setHandler(this.handler);
		
		
		// The DiyPathHandler is installed before the parameters load, since handle() below runs
		// through it.
		ResourceManager.getInstance().pathHandler = new DiyPathHandler();
		ResourceManager resourceManager = ResourceManager.getInstance();
		SceneParamsLoader.init();
		// Mode 1 or 2 selects which resource directory holds locker.xml, and setMode writes back
		// the same value; any other mode leaves currentResourceDir and sceneParams as they already
		// were.
		switch (resourceManager.modeSetting.getMode()) {
		case 1:
			GameContext.currentResourceDir = GameContext.wallpaperResourceDir;
			resourceManager.sceneParams = SceneParamsLoader.load(GameContext.wallpaperResourceDir + "/locker.xml");
			resourceManager.modeSetting.setMode(1);
			break;
		case 2:
			GameContext.currentResourceDir = GameContext.wallpaper2ResourceDir;
			resourceManager.sceneParams = SceneParamsLoader.load(GameContext.wallpaper2ResourceDir + "/locker.xml");
			resourceManager.modeSetting.setMode(2);
			break;
		default:
			break;
		}

		resourceManager.pathHandler.handle(resourceManager.sceneParams,GameContext.currentResourceDir);
		
		SceneParams sceneParams = ResourceManager.getInstance().sceneParams;		
		String width = sceneParams.getWidth();
		String height = sceneParams.getHeight();
		// Scale factors are set only when the design width is non-empty, and the height is then
		// parsed as well. For example, a 1080 by 1920 screen with a 720 by 1280 design gives 1.5
		// on both axes.
		if (StringUtils.isNotEmpty(width)) {
			float scaleX = screenWidth / Float.valueOf(width);
			GameContext.getInstance().setScaleX(scaleX);
			float scaleY = screenHeight / Float.valueOf(height);
			GameContext.getInstance().setScaleY(scaleY);
		}
			
		GameContext.getInstance().setCameraWidth(w);
		GameContext.getInstance().setCameraHeight(h);

		// The camera spans the full display in pixels, and the engine options fix portrait
		// orientation around it.
		org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(screenWidth, screenHeight);
		GameContext.getInstance().setCamera(camera);
		return new org.andengine.b.c.b(org.andengine.b.c.e.PORTRAIT_FIXED,
				new org.andengine.b.c.a.c(screenWidth, screenHeight), camera);
	}

	@Override
	public final void onStartForeground() {
		super.onStartForeground();
		// Two ongoing notifications are built and passed to startForeground in turn, the second
		// with a blank ticker and a content intent that targets this service. After that, game.c()
		// is called, as onPause does.
		Notification notification = new Notification(R.drawable.ic_launcher,null, 0);
			notification.flags |= Notification.FLAG_ONGOING_EVENT;
			notification.setLatestEventInfo(this, null,null, PendingIntent.getActivity(this,0, new Intent(this,LDLivewWallpaperService.class),0));
			startForeground(0, notification);
			PendingIntent contentIntent;
			Intent nullIntent = new Intent(getApplicationContext(),LDLivewWallpaperService.class);
			contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, nullIntent,PendingIntent.FLAG_UPDATE_CURRENT);
			
			Notification notification1 = new Notification();
			notification1.tickerText = " ";
			notification1.flags = Notification.FLAG_ONGOING_EVENT;

			notification1.setLatestEventInfo(getApplicationContext(), "", " ", contentIntent);
			startForeground(20130822, notification1);
			this.game.c();
	}
}

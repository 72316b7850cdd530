/*
 * Stand-in for the server's images: each numbered avatar (avatars/N.png) is a plain disc in a colour
 * of its own, and the Facebook linking stand-in's photo (facebook/picture.png) a blue square.
 */
package com.tortevo.mobile.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class ImageEndpoints {

    private static final int SIZE = 48;
    private static final Pattern AVATAR = Pattern.compile("/avatars/(\\d+)\\.png");

    private ImageEndpoints() {
    }

    static void register(StubServer server) {
        server.open("/avatars/", request -> {
            Matcher avatar = AVATAR.matcher(request.path());
            if (!avatar.matches()) {
                request.respond(404, "No such avatar");
                return;
            }
            // Hues a golden-ratio step apart: no two numbers share a colour.
            float hue = Integer.parseInt(avatar.group(1)) * 0.618034f % 1;
            respondPng(request, Color.getHSBColor(hue, 0.7f, 0.9f), true);
        });
        server.open("/facebook/picture.png", request -> respondPng(request, new Color(0x3B5998), false));
    }

    private static void respondPng(StubServer.Request request, Color color, boolean disc) throws IOException {
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        if (disc) {
            graphics.fillOval(0, 0, SIZE, SIZE);
        } else {
            graphics.fillRect(0, 0, SIZE, SIZE);
        }
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        request.exchange.getResponseHeaders().set("Content-Type", "image/png");
        request.exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = request.exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }
}

#!/usr/bin/env python3
"""Stand-in for the maker's app-list web service, which can't be had here.

Serves GET /ws.php?act=app_list as JSON {total_cnt, list: [{app_name, url_playstore,
app_name_short, icon_url}]} from the app list in apps.json beside this file, and the icon files
that icon_url names from icons/. The app's URLs name http://apps.example/ with no port, so it
listens on port 80 unless given another; point apps.example at this machine with a hosts file
(the tests use hosts beside this file through the JVM's jdk.net.hosts.file property).

    python3 stubs/app-list/server.py [PORT] [APPS_JSON]
"""
import json
import os
import sys
from http.server import HTTPServer, BaseHTTPRequestHandler
from urllib.parse import urlsplit, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
HOST = "apps.example"


class AppList(BaseHTTPRequestHandler):
    apps_file = os.path.join(HERE, "apps.json")

    def do_GET(self):
        url = urlsplit(self.path)
        if url.path == "/ws.php" and parse_qs(url.query).get("act") == ["app_list"]:
            with open(self.apps_file, encoding="utf-8") as f:
                apps = json.load(f)
            body = json.dumps({
                "total_cnt": str(len(apps)),
                "list": [{"app_name": a["app_name"], "url_playstore": a["url_playstore"],
                          "app_name_short": a["app_name_short"],
                          "icon_url": "http://%s/icons/%s" % (HOST, a["icon"])} for a in apps],
            }).encode("utf-8")
            self.answer(200, "application/json", body)
        elif url.path.startswith("/icons/") and "/" not in url.path[len("/icons/"):]:
            path = os.path.join(HERE, "icons", url.path[len("/icons/"):])
            if os.path.isfile(path):
                with open(path, "rb") as f:
                    self.answer(200, "image/png", f.read())
            else:
                self.answer(404, "text/plain", b"no such icon\n")
        else:
            self.answer(404, "text/plain", b"not found\n")

    def answer(self, status, content_type, body):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 80
    if len(sys.argv) > 2:
        AppList.apps_file = os.path.abspath(sys.argv[2])
    HTTPServer(("127.0.0.1", port), AppList).serve_forever()

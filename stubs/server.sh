#!/usr/bin/env bash
# server.sh start|stop: runs the stand-in verification server in the background (pid in
# stubs/certs/server.pid, log in stubs/certs/server.log) and stops it by that pid.
set -euo pipefail
cd "$(dirname "$0")"
pidfile=certs/server.pid
case "${1:-}" in
  start)
    [ -f certs/truststore.jks ] || ./setup.sh
    if [ -f $pidfile ] && kill -0 "$(cat $pidfile)" 2>/dev/null; then exit 0; fi
    : >certs/server.log # an earlier run's "listening" must not count
    node verification-server/server.js >certs/server.log 2>&1 &
    echo $! >$pidfile
    for _ in $(seq 1 100); do
      grep -q listening certs/server.log && exit 0
      kill -0 "$(cat $pidfile)" 2>/dev/null || break
      sleep 0.1
    done
    cat certs/server.log >&2; rm -f $pidfile; exit 1 ;;
  stop)
    [ -f $pidfile ] || exit 0
    pid=$(cat $pidfile)
    kill "$pid" 2>/dev/null || true
    while kill -0 "$pid" 2>/dev/null; do sleep 0.1; done
    rm -f $pidfile ;;
  *) echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
